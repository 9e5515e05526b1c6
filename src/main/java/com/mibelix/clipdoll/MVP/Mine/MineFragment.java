/*
 * Drives the profile tab. On each resume it asks SettingPresenter for the user card, fetches one
 * activity task to fill the progress bar and claim button, and requests the task list to show or
 * hide a badge. Binding setup restores the music toggle from a stored flag and picks the level
 * label from the stored tier. It also gives the layout a MenuClickHandler, so menu taps open other
 * screens. The claim button reads the taskBean field that loadTask fills. A successful claim
 * stores a flag under the task's activity type, and later loads check that flag to keep the button
 * disabled. Views bound in onCreateView are released in onDestroyView, which first disposes the
 * task-list subscription.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Home.MissionActivity;
import com.mibelix.clipdoll.MVP.Mine.contract.AddressEditContract;
import com.mibelix.clipdoll.MVP.Setting.AboutUsActivity;
import com.mibelix.clipdoll.MVP.Setting.HelpBackActivity;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.RankActivity;
import com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.MVP.Setting.presenter.SettingPresenter;
import com.mibelix.clipdoll.MVP.convert.ConvertListActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseDataBindingFragment;
import com.mibelix.clipdoll.databinding.FragmentMineBinding;
import com.mibelix.clipdoll.constants.UserTier;
import com.mibelix.clipdoll.model.ImageViewModel;
import com.mibelix.clipdoll.model.entity.MissionEntity;
import com.mibelix.clipdoll.model.entity.TaskBean;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.widget.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Profile tab. It shows the user card, settings toggles, level label and one claimable task, and
 * routes menu taps from the layout. It is the view for SettingPresenter, whose callbacks arrive
 * through showUserInfo and showLogoutSuccess.
 */
public class MineFragment extends BaseDataBindingFragment implements AddressEditContract.View2 {

    public int userId;

    @BindView(R.id.setting_music_chk)
    CheckBox mMusicChk;
    /**
     * Created in initView and detached with dropView in onDestroy; the avatar tap and onResume
     * both call into it.
     */
    SettingPresenter presenter ;
    Unbinder unbinder4;
    /**
     * Last task accepted by loadTask; stays null until one with a non-null note arrives, and claim
     * taps are ignored while it is null.
     */
    TaskBean taskBean;
    @BindView(R.id.user_level)
    TextView userLevel;
    @BindView(R.id.setting_user_avatar)
    CircleImageView settingUserAvatar;
    /**
     * Badge made visible when the task list holds any entry with status 1, hidden otherwise.
     */
    @BindView(R.id.home1_radshape)
    ImageView home1_radshape;

    private FragmentMineBinding binding2;
    View rootView;
    /**
     * 0/1 flag reset at the start of onResume, so an earlier result cannot keep the badge visible
     * once the list has no status-1 entry.
     */
    int hasPendingTask = 0;
    /**
     * Kept so a later onResume can dispose the earlier request, and so onDestroyView can dispose
     * it before the views are unbound.
     */
    private Disposable taskListDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        super.initView();
        presenter = new SettingPresenter(this);
    }

    @Override
    protected void setupBinding(ViewDataBinding binding) {
        super.setupBinding(binding);
        binding2 = (FragmentMineBinding) binding;
        rootView = binding.getRoot();
        // The layout's click bindings call the methods of this handler.
        binding2.setPresenter(new MenuClickHandler());

        //音响
        boolean b = SpUtils.getBoolean("music");
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it straight back.
        mMusicChk.setChecked(b);
        mMusicChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SpUtils.putBoolean("music", b);
            }
        });
        // Only these three tier strings set a label; any other stored value leaves the layout's
        // own text.
        String level = SpUtils.getString("USER_LEVEL");
        if (level.equals(UserTier.HIGH_USER.toString())) {
            userLevel.setText("认证会员");
        }
        if (level.equals(UserTier.REGISTER_USER.toString())) {
            userLevel.setText("体验会员");
        }
        if (level.equals(UserTier.MIDDLE_USER.toString())) {
            userLevel.setText("初级会员");
        }
        // Starting range until loadTask replaces the max with the task's target.
        binding2.taskProgressBar.setMax(100);
        binding2.taskProgressBar.setProgress(0);


        binding2.receiveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before loadTask has stored a task do nothing.
                if (taskBean != null) {

                    ClipDollApplication.getClipDollService().receiveActivity(taskBean.getActivityType())
                            .compose(new ResultTransformer<>())
                            .subscribe(new ErrorObserver() {

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {
                                    // The result is cast to String but not used beyond the toast
                                    // and button change.
                                    onClaimSuccess((String) o);
                                }

                                public void onClaimSuccess(String s) {
                                    // Stored under the activity type so the check at the end of
                                    // onTaskLoaded keeps the button disabled on later loads,
                                    // whatever status the server reports.
                                    SpUtils.putBoolean(taskBean.getActivityType(), true);
                                    ToastUtil.show("领取成功");
                                    binding2.receiveImage.setClickable(false);
                                    binding2.receiveImage.setImageResource(R.mipmap.btn_lq_nor);

                                }


                            });
                }
            }


        });

    }

    @Override
    public void showUserInfo(String avatar, String nick, String uid, int balance) {
        // The user's id, kept for the record screens, which receive it as the "account" extra. It
        // stays 0 until the first showUserInfo call.
        this.userId = Integer.parseInt(uid);
        // Model bound to the user card; the avatar URL is also loaded separately into
        // settingUserAvatar below.
        ImageViewModel imageAccount = new ImageViewModel();
        imageAccount.setName(nick);
        imageAccount.setIdText("ID:" + uid);
        // Integer division drops the last digit, so a balance of 125 is shown as 12.
        imageAccount.setAccount(balance / 10);
        imageAccount.setAvatar(avatar);

        Glide.with(getActivity()).load(avatar)
                .placeholder(R.mipmap.round_gray_ic)
                .error(R.mipmap.round_gray_ic)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        // The view field is checked because the image can arrive after
                        // onDestroyView has unbound it and set the field to null.
                        if (settingUserAvatar != null && resource != null) {

                            settingUserAvatar.setImageDrawable(resource);
                        }
                    }
                });
        binding2.setUserInfo(imageAccount);
    }

    @Override
    public void showLogoutSuccess() {
        // Runs when the presenter reports logout: the stored "user" entry is overwritten with null
        // and finishAll is called before the login screen is started.
        com.mibelix.clipdoll.util.SpUtils.putObject("user", null);
        com.mibelix.clipdoll.util.ActivityLauncher.finishAll();
        // 退出登录
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void showLoading(String msg) {
        ((com.mibelix.clipdoll.base.BaseActivity) getActivity()).showLoading(msg);
    }

    @Override
    public void dismissLoading() {
        ((com.mibelix.clipdoll.base.BaseActivity) getActivity()).dismissLoading();
    }

    /**
     * 绑定到布局的点击处理
     */
    public class MenuClickHandler {
        /**
         * Tapping the avatar starts logout; the result comes back through showLogoutSuccess.
         */
        public void onAvatarClick(View view) {
            presenter.logout();
        }

        //个人资料
        public void onPersonalDataClick(View view) {

            Intent personalDataIntent = new Intent(getContext(), PersonalDataActivity.class);
            startActivity(personalDataIntent);
        }

        public void onDeliveryRecordClick(View view) {

            Intent deliveryRecordIntent = new Intent(getContext(), DeliveryRecordActivity.class);
            Bundle bundle=new Bundle();
            // The value is 0 if showUserInfo has not run yet.
            bundle.putInt("account",userId);
            deliveryRecordIntent.putExtras(bundle);
            startActivity(deliveryRecordIntent);
        }

        //我的积分
        public void onPointsClick(View view) {

            Toast.makeText(view.getContext(), "我的积分", Toast.LENGTH_SHORT).show();
        }

        //游戏记录
        public void onGameRecordClick(View view) {

            Intent gameRecordIntent = new Intent(getContext(), GameRecordActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("account",userId);
            gameRecordIntent.putExtras(bundle);
            startActivity(gameRecordIntent);
        }

        //收货地址
        public void onAddressClick(View view) {

            Intent addressIntent = new Intent(getContext(), DeliveryAddressActivity.class);
            startActivity(addressIntent);
        }

        //关于
        public void onAboutUsClick(View view) {
            Intent aboutIntent = new Intent(getContext(), AboutUsActivity.class);
            startActivity(aboutIntent);
        }

        //联系客服
        public void onCustomerServiceClick(View view) {
            WebActivity.start2(getContext(), "联系客服", "https://support.example/service");
        }

        //帮助与反馈
        public void onHelpClick(View view) {

            Intent helpIntent = new Intent(getContext(), HelpBackActivity.class);
            startActivity(helpIntent);
        }

        //排位赛
        public void onRankClick(View view) {
            startActivity(new Intent(getContext(), RankActivity.class));
        }

        public void onMoneyClick(View view) {
            startActivity(new Intent(getContext(), MyMoneyActivity.class));
        }

        //邀请码
        public void onInviteClick(View view) {
            // Any stored level other than the REGISTER_USER text opens the invite code screen;
            // that tier gets the level description screen instead.
            if (!UserTier.REGISTER_USER.toString().equals(SpUtils.getString("USER_LEVEL"))) {
                startActivity(new Intent(getContext(), MyInviteCodeActivity.class));
            } else {
                startActivity(new Intent(getContext(), UserLevelDescribeActivity.class));
            }
        }

        //填写邀请码
        public void onInputInviteClick(View view) {
            startActivity(new Intent(getContext(), InputInviteActivity.class));
        }

        public void onConvertClick(View view) {
            startActivity(new Intent(getContext(), ConvertListActivity.class));
        }

        //任务列表
        public void onMissionClick(View view) {
            startActivity(new Intent(getContext(), MissionActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the new request so only this resume's list decides the badge.
        hasPendingTask = 0;
        presenter.loadUserInfo();
        loadTask();
        // Disposes a request left from an earlier resume before replacing it.
        if (taskListDisposable != null) {
            taskListDisposable.dispose();
        }
        taskListDisposable = ClipDollApplication.getClipDollService().taskList().compose(new BaseModelTransformer<>()).subscribe(new Consumer<BaseModel<List<MissionEntity>>>() {
            @Override
            public void accept(BaseModel<List<MissionEntity>> listBaseModel) throws Exception {

                // Any entry with status 1 sets the flag: statuses [0, 1, 2] show the badge, while
                // [0, 2] hide it.
                for (int i = 0; i < listBaseModel.getData().size(); i++) {
                    if (listBaseModel.getData().get(i).getStatus() == 1) {
                        hasPendingTask = 1;
                    }

                }
                if (hasPendingTask == 1) {
                    home1_radshape.setVisibility(View.VISIBLE);

                } else {
                    home1_radshape.setVisibility(View.GONE);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error only the message is toasted; the badge keeps whatever visibility it
                // had.
                com.mibelix.common.util.ToastUtil.show(throwable.getMessage());
            }
        });

    }

    /**
     * Fetches the current activity task and sets the progress bar, note text and claim button from
     * it; claim taps then use the stored taskBean.
     */
    private void loadTask() {
        ClipDollApplication.getClipDollService().getActivity()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {


                        onTaskLoaded((TaskBean) o);
                    }

                    public void onTaskLoaded(TaskBean taskBean) {

                        // A null task or one with no note leaves the previous task and views
                        // unchanged.
                        if (taskBean == null || taskBean.getNote() == null) {
                            return;
                        }

                        MineFragment.this.taskBean = taskBean;
                        // Target and present are numeric strings: target "5" with present "3"
                        // gives a bar at 3 of 5, and an empty present shows 0.
                        binding2.taskProgressBar.setMax(Integer.parseInt(taskBean.getTarget()));
                        if (TextUtils.isEmpty(taskBean.getPresent())) {
                            binding2.taskProgressBar.setProgress(0);
                        } else {
                            binding2.taskProgressBar.setProgress(Integer.parseInt(taskBean.getPresent()));
                        }
                        binding2.taskDescribeText.setText(taskBean.getNote());
                        // When getStatus is true the button is disabled whatever the progress;
                        // otherwise it is enabled only when present equals target as text, so "5"
                        // of "5" enables it and "4" of "5" does not.
                        if (taskBean.getStatus()) {
                            //领取
                            binding2.receiveImage.setClickable(false);
                            binding2.receiveImage.setImageResource(R.mipmap.btn_lq_nor);
                        } else {
                            //进度
                            if (!TextUtils.isEmpty(taskBean.getPresent()) && taskBean.getPresent().equals(taskBean.getTarget())) {
                                binding2.receiveImage.setClickable(true);
                                binding2.receiveImage.setImageResource(R.mipmap.btn_lq_sel);
                            } else {
                                binding2.receiveImage.setClickable(false);
                                binding2.receiveImage.setImageResource(R.mipmap.btn_lq_nor);
                            }
                        }

                        // The flag saved by a successful claim overrides both branches above.
                        if (SpUtils.isFlagSet(taskBean.getActivityType())) {
                            binding2.receiveImage.setClickable(false);
                            binding2.receiveImage.setImageResource(R.mipmap.btn_lq_nor);
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view from the base class; the unbinder is
        // released in onDestroyView.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before unbind so a late task-list result does not reach the badge field after
        // it is cleared.
        if (taskListDisposable != null) {
            taskListDisposable.dispose();
            taskListDisposable = null;
        }
        unbinder4.unbind();
    }
}
