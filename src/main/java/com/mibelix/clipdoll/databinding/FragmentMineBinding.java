/*
 * Binds the fragment_mine layout to a click handler and a user model. The constructor resolves 26
 * view slots from the inflated tree. executeBindings then gives each setting row the handler's
 * listener and shows the model's nickname, uid and balance. Setters and model field changes record
 * their effect as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock and updates only the views whose bits are set. The fifteen nested
 * listener classes are each created once and then re-pointed at the current handler, so later
 * passes reuse them instead of allocating.
 */
package com.mibelix.clipdoll.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mibelix.clipdoll.MVP.Mine.MineFragment.MenuClickHandler;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.ImageViewModel;
import com.mibelix.common.widget.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are resolved.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the mapBindings array for views found by id rather
     * than by binding tag; the static block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The public views (slots 19 to 25) are located by id and are never written by
     * executeBindings, so callers drive them directly through these fields.
     */
    @NonNull
    public final ImageView homeRadShapeImage;
    /**
     * The root is slot 0. The private fields from here on are the views that executeBindings
     * writes, and the constructor clears their tags.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The number in each row name does not follow its slot: settingRow1 is slot 1, settingRow2 is
     * slot 10 and settingRow11 is slot 4, so go by the constructor's indexes when editing.
     */
    @NonNull
    private final LinearLayout settingRow1;
    @NonNull
    private final LinearLayout settingRow2;
    @NonNull
    private final LinearLayout settingRow3;
    @NonNull
    private final LinearLayout settingRow4;
    @NonNull
    private final LinearLayout settingRow5;
    @NonNull
    private final LinearLayout settingRow6;
    @NonNull
    private final LinearLayout settingRow7;
    @NonNull
    private final LinearLayout settingRow8;
    @NonNull
    private final LinearLayout settingRow9;
    @NonNull
    private final LinearLayout settingRow10;
    /**
     * executeBindings writes the nickname here, the uid to secondValueText and the balance to
     * thirdValueText.
     */
    @NonNull
    private final TextView firstValueText;
    @NonNull
    private final TextView secondValueText;
    @NonNull
    private final LinearLayout settingRow11;
    @NonNull
    private final TextView thirdValueText;
    @NonNull
    private final LinearLayout settingRow12;
    @NonNull
    private final LinearLayout settingRow13;
    @NonNull
    private final LinearLayout settingRow14;
    @NonNull
    private final LinearLayout settingRow15;
    @NonNull
    public final ImageView receiveImage;
    @NonNull
    public final CheckBox musicCheckBox;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final TextView taskDescribeText;
    @NonNull
    public final ProgressBar taskProgressBar;
    @NonNull
    public final TextView userLevelText;
    /**
     * These adapters start null and are created on the first pass that has a handler. After that
     * they are kept and re-pointed through bindPresenter whenever the handler changes.
     */
    private MineClickListener1 clickListener1;
    private MineClickListener10 clickListener10;
    private MineClickListener11 clickListener11;
    private MineClickListener12 clickListener12;
    private MineClickListener13 clickListener13;
    private MineClickListener14 clickListener14;
    private MineClickListener15 clickListener15;
    private MineClickListener2 clickListener2;
    private MineClickListener3 clickListener3;
    private MineClickListener4 clickListener4;
    private MineClickListener5 clickListener5;
    private MineClickListener6 clickListener6;
    private MineClickListener7 clickListener7;
    private MineClickListener8 clickListener8;
    private MineClickListener9 clickListener9;
    /**
     * The handler is not observed, so only setPresenter marks it dirty (bit 0x2).
     */
    @Nullable
    private MenuClickHandler presenter;
    /**
     * The model is observed through registration slot 0, so its field changes arrive in
     * onFieldChange.
     */
    @Nullable
    private ImageViewModel userInfo;
    // dirty bits: 0x1 userInfo, 0x2 presenter, 0x4/0x8/0x10 userInfo properties, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 1 reserves one observed local field, slot 0, which setUserInfo fills with the model.
        super(bindingComponent, view, 1);
        // Slots 0 to 18 come from binding tags in the layout, and slots 19 to 25 come from
        // sViewsWithIds, giving 26 slots in total.
        Object[] objects = mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds);
        homeRadShapeImage = (ImageView) objects[24];
        rootLayout = (FrameLayout) objects[0];
        // Clears the binding marker tag so the view's tag slot is left empty after mapping.
        rootLayout.setTag(null);
        settingRow1 = (LinearLayout) objects[1];
        settingRow1.setTag(null);
        settingRow2 = (LinearLayout) objects[10];
        settingRow2.setTag(null);
        settingRow3 = (LinearLayout) objects[11];
        settingRow3.setTag(null);
        settingRow4 = (LinearLayout) objects[12];
        settingRow4.setTag(null);
        settingRow5 = (LinearLayout) objects[13];
        settingRow5.setTag(null);
        settingRow6 = (LinearLayout) objects[14];
        settingRow6.setTag(null);
        settingRow7 = (LinearLayout) objects[15];
        settingRow7.setTag(null);
        settingRow8 = (LinearLayout) objects[16];
        settingRow8.setTag(null);
        settingRow9 = (LinearLayout) objects[17];
        settingRow9.setTag(null);
        settingRow10 = (LinearLayout) objects[18];
        settingRow10.setTag(null);
        firstValueText = (TextView) objects[2];
        firstValueText.setTag(null);
        secondValueText = (TextView) objects[3];
        secondValueText.setTag(null);
        settingRow11 = (LinearLayout) objects[4];
        settingRow11.setTag(null);
        thirdValueText = (TextView) objects[5];
        thirdValueText.setTag(null);
        settingRow12 = (LinearLayout) objects[6];
        settingRow12.setTag(null);
        settingRow13 = (LinearLayout) objects[7];
        settingRow13.setTag(null);
        settingRow14 = (LinearLayout) objects[8];
        settingRow14.setTag(null);
        settingRow15 = (LinearLayout) objects[9];
        settingRow15.setTag(null);
        receiveImage = (ImageView) objects[22];
        musicCheckBox = (CheckBox) objects[25];
        userAvatar = (CircleImageView) objects[19];
        taskDescribeText = (TextView) objects[23];
        taskProgressBar = (ProgressBar) objects[21];
        userLevelText = (TextView) objects[20];
        // Links the root view back to this binding so the data binding library can find the
        // binding from the view later.
        setRootTag(view);
        // Sets only the rebind-all bit 0x20, which every mask in executeBindings includes, so the
        // first pass writes every listener and every text.
        invalidateAll();
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup container, boolean ifAttach) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, container, ifAttach, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_mine, attaching it to parent only when attach
        // is true, and creates the binding for it.
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, parent, attach, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through the same root-tag check as
        // bind.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other view, including one from a different
        // layout, throws with the tag it actually has.
        if ("layout/fragment_mine_0".equals(view.getTag())) {
            return new FragmentMineBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Only slot 0, the model, is ever registered, so other indexes return false. Returning true
     * tells ViewDataBinding the change needs a rebind.
     */
    protected boolean onFieldChange(int index, Object object, int flag) {
        boolean valid = false;
        switch (index) {
            case 0:
                valid = onChangeUserInfo((ImageViewModel) object, flag);
                break;
            default:
                break;
        }
        return valid;
    }

    /**
     * Turns a model field id into a dirty bit: 0 (the whole model) to 0x1, 4 to 0x4 (nickname), 5
     * to 0x8 (uid) and 1 to 0x10 (balance). For example, field id 5 sets 0x8. The next pass then
     * matches only the 0x29 mask, so only secondValueText is rewritten. Any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeUserInfo(ImageViewModel imageViewModel, int index) {
        boolean valid = true;
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (index == 4) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (index == 5) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else if (index == 1) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Snapshot and clear use the same lock as the setters. A change that arrives during the
        // pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // presenter
        MenuClickHandler presenter = this.presenter;

        // userInfo
        ImageViewModel userInfo = this.userInfo;

        // Each local stays null unless its mask matches, and each view is written only under that
        // same mask, so a null that was never computed cannot reach a view.
        String uid = null;
        String balance = null;
        String nickname = null;
        MineClickListener15 presenterInviteClickAndroidViewViewOnClickListener15 = null;
        MineClickListener11 presenterAboutUsClickAndroidViewViewOnClickListener11 = null;
        MineClickListener14 presenterMoneyClickAndroidViewViewOnClickListener14 = null;
        MineClickListener13 presenterConvertClickAndroidViewViewOnClickListener13 = null;
        MineClickListener12 presenterDeliveryRecordClickAndroidViewViewOnClickListener12 = null;
        MineClickListener7 presenterGameRecordClickAndroidViewViewOnClickListener7 = null;
        MineClickListener3 presenterInputInviteClickAndroidViewViewOnClickListener3 = null;
        MineClickListener4 presenterPersonalDataClickAndroidViewViewOnClickListener4 = null;
        MineClickListener8 presenterMissionClickAndroidViewViewOnClickListener8 = null;
        MineClickListener9 presenterPointsClickAndroidViewViewOnClickListener9 = null;
        MineClickListener5 presenterCustomerServiceClickAndroidViewViewOnClickListener5 = null;
        MineClickListener10 presenterHelpClickAndroidViewViewOnClickListener10 = null;
        MineClickListener2 presenterRankClickAndroidViewViewOnClickListener2 = null;
        MineClickListener6 presenterAvatarClickAndroidViewViewOnClickListener6 = null;
        MineClickListener1 presenterAddressClickAndroidViewViewOnClickListener1 = null;

        // 0x22 is the handler bit 0x2 plus rebind-all 0x20. With a null handler this block is
        // skipped and the listener locals stay null, so the later listener block removes every
        // row's listener.
        if ((dirtyFlags & 0x22L) != 0 && presenter != null) {

            // presenter.onInviteClick
            if (clickListener15 == null) {
                clickListener15 = new MineClickListener15();
            }
            // The handler is non-null inside this block, so bindPresenter returns the cached
            // adapter itself.
            presenterInviteClickAndroidViewViewOnClickListener15 = clickListener15.bindPresenter(presenter);

            // presenter.onAboutUsClick
            if (clickListener11 == null) {
                clickListener11 = new MineClickListener11();
            }
            presenterAboutUsClickAndroidViewViewOnClickListener11 = clickListener11.bindPresenter(presenter);

            // presenter.onMoneyClick
            if (clickListener14 == null) {
                clickListener14 = new MineClickListener14();
            }
            presenterMoneyClickAndroidViewViewOnClickListener14 = clickListener14.bindPresenter(presenter);

            // presenter.onConvertClick
            if (clickListener13 == null) {
                clickListener13 = new MineClickListener13();
            }
            presenterConvertClickAndroidViewViewOnClickListener13 = clickListener13.bindPresenter(presenter);

            // presenter.onDeliveryRecordClick
            if (clickListener12 == null) {
                clickListener12 = new MineClickListener12();
            }
            presenterDeliveryRecordClickAndroidViewViewOnClickListener12 = clickListener12.bindPresenter(presenter);


            // presenter.onGameRecordClick
            if (clickListener7 == null) {
                clickListener7 = new MineClickListener7();
            }
            presenterGameRecordClickAndroidViewViewOnClickListener7 = clickListener7.bindPresenter(presenter);

            // presenter.onInputInviteClick
            if (clickListener3 == null) {
                clickListener3 = new MineClickListener3();
            }
            presenterInputInviteClickAndroidViewViewOnClickListener3 = clickListener3.bindPresenter(presenter);

            // presenter.onPersonalDataClick
            if (clickListener4 == null) {
                clickListener4 = new MineClickListener4();
            }
            presenterPersonalDataClickAndroidViewViewOnClickListener4 = clickListener4.bindPresenter(presenter);

            // presenter.onMissionClick
            if (clickListener8 == null) {
                clickListener8 = new MineClickListener8();
            }
            presenterMissionClickAndroidViewViewOnClickListener8 = clickListener8.bindPresenter(presenter);

            // presenter.onPointsClick
            if (clickListener9 == null) {
                clickListener9 = new MineClickListener9();
            }
            presenterPointsClickAndroidViewViewOnClickListener9 = clickListener9.bindPresenter(presenter);

            // presenter.onCustomerServiceClick
            if (clickListener5 == null) {
                clickListener5 = new MineClickListener5();
            }
            presenterCustomerServiceClickAndroidViewViewOnClickListener5 = clickListener5.bindPresenter(presenter);

            // presenter.onHelpClick
            if (clickListener10 == null) {
                clickListener10 = new MineClickListener10();
            }
            presenterHelpClickAndroidViewViewOnClickListener10 = clickListener10.bindPresenter(presenter);

            // presenter.onRankClick
            if (clickListener2 == null) {
                clickListener2 = new MineClickListener2();
            }
            presenterRankClickAndroidViewViewOnClickListener2 = clickListener2.bindPresenter(presenter);

            // presenter.onAvatarClick
            if (clickListener6 == null) {
                clickListener6 = new MineClickListener6();
            }
            presenterAvatarClickAndroidViewViewOnClickListener6 = clickListener6.bindPresenter(presenter);

            // presenter.onAddressClick
            if (clickListener1 == null) {
                clickListener1 = new MineClickListener1();
            }
            presenterAddressClickAndroidViewViewOnClickListener1 = clickListener1.bindPresenter(presenter);

        }

        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20 combined: every model-related bit. A handler change
        // alone (0x2) skips it.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 is 0x1, 0x10 and 0x20 combined. With no model, String.valueOf turns the
            // fallback 0 into zero text rather than leaving the view empty.
            if ((dirtyFlags & 0x31L) != 0) {

                // userInfo.getBalance
                balance = String.valueOf(userInfo != null ? userInfo.getBalance() : 0);
            }


            // 0x25 = 0x1 + 0x4 + 0x20. nickname stays null when there is no model.
            if ((dirtyFlags & 0x25L) != 0) {
                // userInfo.getNickname
                if (userInfo != null) {

                    nickname = userInfo.getNickname();

                }
            }
            // 0x29 = 0x1 + 0x8 + 0x20. uid stays null when there is no model.
            if ((dirtyFlags & 0x29L) != 0) {
                // userInfo.getUid
                if (userInfo != null) {
                    uid = userInfo.getUid();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // The listener block uses the same 0x22 mask as the setup block, so all fifteen rows
            // get their adapter, or null, in the same pass. The pairing is by action, not row
            // number, for example settingRow4 gets the address adapter and settingRow15 the avatar
            // adapter.
            this.settingRow1.setOnClickListener(presenterPersonalDataClickAndroidViewViewOnClickListener4);
            this.settingRow2.setOnClickListener(presenterGameRecordClickAndroidViewViewOnClickListener7);


            this.settingRow3.setOnClickListener(presenterConvertClickAndroidViewViewOnClickListener13);
            this.settingRow4.setOnClickListener(presenterAddressClickAndroidViewViewOnClickListener1);
            this.settingRow5.setOnClickListener(presenterInviteClickAndroidViewViewOnClickListener15);
            this.settingRow6.setOnClickListener(presenterInputInviteClickAndroidViewViewOnClickListener3);
            this.settingRow7.setOnClickListener(presenterAboutUsClickAndroidViewViewOnClickListener11);
            this.settingRow8.setOnClickListener(presenterCustomerServiceClickAndroidViewViewOnClickListener5);
            this.settingRow9.setOnClickListener(presenterPointsClickAndroidViewViewOnClickListener9);
            this.settingRow10.setOnClickListener(presenterHelpClickAndroidViewViewOnClickListener10);
            this.settingRow11.setOnClickListener(presenterMoneyClickAndroidViewViewOnClickListener14);
            this.settingRow12.setOnClickListener(presenterDeliveryRecordClickAndroidViewViewOnClickListener12);
            this.settingRow13.setOnClickListener(presenterMissionClickAndroidViewViewOnClickListener8);
            this.settingRow14.setOnClickListener(presenterRankClickAndroidViewViewOnClickListener2);
            this.settingRow15.setOnClickListener(presenterAvatarClickAndroidViewViewOnClickListener6);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With no model the nickname is null, which leaves the TextView empty.
            TextViewBindingAdapter.setText(this.firstValueText, nickname);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no model the uid is null, which leaves the TextView empty.
            TextViewBindingAdapter.setText(this.secondValueText, uid);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.thirdValueText, balance);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the 0x20 left by invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x20 alone already selects every block in
            // executeBindings. requestRebind then schedules that pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Index 2 sets the handler and index 3 sets the model. Any other index returns false and
     * stores nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == index) {
            setPresenter((MenuClickHandler) variable);
        } else if (3 == index) {
            setUserInfo((ImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No updateRegistration here, because the handler is not observed. notifyPropertyChanged(2)
     * informs observers of this binding, and the 0x2 bit rewires all rows on the next pass.
     */
    public void setPresenter(@Nullable MenuClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MenuClickHandler getPresenter() {
        return presenter;
    }

    public void setUserInfo(@Nullable ImageViewModel userInfo) {
        // observe field changes of the new model
        updateRegistration(0, userInfo);
        // The field is assigned after registration. The 0x1 bit then refreshes all three texts on
        // the next pass.
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // notify change.
        super.requestRebind();
    }

    @Nullable
    public ImageViewModel getUserInfo() {
        return userInfo;
    }


    /**
     * Adapter for settingRow4. It keeps the handler from the last bindPresenter call and forwards
     * each click, with the clicked view, to onAddressClick.
     */
    public static class MineClickListener1 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener1 bindPresenter(MenuClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener, so the row is left without a listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onAddressClick(view);
        }
    }

    /**
     * Adapter for settingRow10; clicks go to onHelpClick.
     */
    public static class MineClickListener10 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener10 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onHelpClick(view);
        }
    }

    /**
     * Adapter for settingRow7; clicks go to onAboutUsClick.
     */
    public static class MineClickListener11 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener11 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onAboutUsClick(view);
        }
    }

    /**
     * Adapter for settingRow12; clicks go to onDeliveryRecordClick.
     */
    public static class MineClickListener12 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener12 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onDeliveryRecordClick(view);
        }
    }

    /**
     * Adapter for settingRow3; clicks go to onConvertClick.
     */
    public static class MineClickListener13 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener13 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onConvertClick(view);
        }
    }

    /**
     * Adapter for settingRow11; clicks go to onMoneyClick.
     */
    public static class MineClickListener14 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener14 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onMoneyClick(view);
        }
    }

    /**
     * Adapter for settingRow5; clicks go to onInviteClick.
     */
    public static class MineClickListener15 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener15 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onInviteClick(view);
        }
    }

    /**
     * Adapter for settingRow14; clicks go to onRankClick.
     */
    public static class MineClickListener2 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener2 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onRankClick(view);
        }
    }

    /**
     * Adapter for settingRow6; clicks go to onInputInviteClick.
     */
    public static class MineClickListener3 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener3 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onInputInviteClick(view);
        }
    }

    /**
     * Adapter for settingRow1; clicks go to onPersonalDataClick.
     */
    public static class MineClickListener4 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener4 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onPersonalDataClick(view);
        }
    }

    /**
     * Adapter for settingRow8; clicks go to onCustomerServiceClick.
     */
    public static class MineClickListener5 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener5 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCustomerServiceClick(view);
        }
    }

    /**
     * Adapter for settingRow15; clicks go to onAvatarClick.
     */
    public static class MineClickListener6 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener6 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onAvatarClick(view);
        }
    }

    /**
     * Adapter for settingRow2; clicks go to onGameRecordClick.
     */
    public static class MineClickListener7 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener7 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onGameRecordClick(view);
        }
    }

    /**
     * Adapter for settingRow13; clicks go to onMissionClick.
     */
    public static class MineClickListener8 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener8 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onMissionClick(view);
        }
    }

    /**
     * Adapter for settingRow9; clicks go to onPointsClick.
     */
    public static class MineClickListener9 implements android.view.View.OnClickListener {
        private MenuClickHandler value;

        public MineClickListener9 bindPresenter(MenuClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onPointsClick(view);
        }
    }

    static {
        // Fills slots 19 to 25 after the tagged views in slots 0 to 18. Each slot here must match
        // the index the constructor casts, for example setting_music_chk to slot 25 and
        // musicCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_user_avatar, 19);
        sViewsWithIds.put(R.id.user_level, 20);
        sViewsWithIds.put(R.id.taskProgress, 21);
        sViewsWithIds.put(R.id.receive, 22);
        sViewsWithIds.put(R.id.taskDescribe, 23);
        sViewsWithIds.put(R.id.home1_radshape, 24);
        sViewsWithIds.put(R.id.setting_music_chk, 25);
    }
}
