/*
 * Profile screen that shows the avatar, nickname and user id, and offers avatar change, nickname
 * change and logout. initStatusBar attaches the view and asks the presenter for user info, which
 * comes back through showUserInfo. The avatar flow opens an image picker under request 1 and
 * uploads the chosen file. The nickname flow opens PersonalNameActivity under request 2 and sends
 * the returned name, and a successful logout clears the stored user and opens the login screen.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.mibelix.clipdoll.MVP.Mine.contract.PersonalDataContract;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.DimenUtils;
import com.mibelix.common.util.ImageLoader2;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class PersonalDataActivity extends BaseActivity implements PersonalDataContract.View2 {

    @Inject
    PersonalDataContract.Presenter presenter;

    @BindView(R.id.personal_data_avatar)
    ImageView mAvatarIv;
    @BindView(R.id.personal_data_name_tv)
    TextView mPersonalDataNameTv;
    @BindView(R.id.personal_data_id_tv)
    TextView mPersonalDataIDTv;

    public PersonalDataActivity() {
        super(R.layout.activity_personal_data);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Attached before loadUserInfo below so the reply has a view to reach; it is detached in
        // onDestroy.
        presenter.takeView(this);
        showTip("个人资料", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        presenter.loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @OnClick({R.id.personal_data_avatar, R.id.logout_btn, R.id.personal_data_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_data_avatar:
                //打开选择
                ImagePicker imagePicker = ImagePicker.getInstance();
                // ImagePicker is a shared instance, so these settings are reapplied on every tap:
                // a single image with camera allowed, cropped to a 300dp rectangle.
                imagePicker.setShowCamera(true);  //显示拍照按钮
                imagePicker.setCrop(true);        //允许裁剪
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                imagePicker.setFocusHeight(DimenUtils.dp2px(300.0f));  //裁剪框的高度
                imagePicker.setFocusWidth(DimenUtils.dp2px(300.0f));   //裁剪框的宽度
                imagePicker.setMultiMode(false);
                Intent intent1 = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.personal_data_name:
                navigateForResult(PersonalNameActivity.class, 2);
                break;
            case R.id.logout_btn:
                presenter.logout();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with request 1 is taken as an image pick; the first item is shown
        // locally at once and its file is uploaded.
        if (resultCode == 1004) {
            if (data != null && requestCode == 1) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ImageLoader2.loadImage(context, images.get(0).path, mAvatarIv);
                presenter.uploadAvatar2(new File(images.get(0).path));
            }
        }
        // Any result for request 2 that carries data is taken as a new name, read from the "data"
        // extra that PersonalNameActivity sets.
        if (requestCode == 2 && data != null) {
            String name = data.getStringExtra("data");
            mPersonalDataNameTv.setText(name);
            presenter.updateNickname(name);
        }
    }

    @Override
    public void showUserInfo(String avatarUrl, String name, int userId) {
        if (avatarUrl != null) {
            ImageLoader2.loadImage(context, avatarUrl, mAvatarIv);
        }
        // The user id is shown only when a name is present.
        if (!TextUtils.isEmpty(name)) {
            mPersonalDataNameTv.setText(name);
            mPersonalDataIDTv.setText(userId + "");
        }
    }

    @Override
    public void showLogoutSuccess() {
        // The stored user is cleared before leaving, and then the login screen is started.
        SpUtils.put("user", (Object) null);
        finishSlideOut();
        navigateTo(LoginActivity.class);
    }
}
