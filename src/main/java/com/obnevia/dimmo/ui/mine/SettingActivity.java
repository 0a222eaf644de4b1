/*
 * Shows the signed-in user's profile settings and lets the user change the avatar, sex, birthday
 * and home region here, or open other screens for the remaining rows. bindData asks the presenter
 * for the user info, and loadUserInfo stores it and fills every row; until that info arrives,
 * every click is ignored. Each edit sends a request through mPresenter, shows a loading dialog and
 * saves the chosen value in a field. The matching callback hides the dialog, writes that saved
 * value into its row and posts a SettingChangeEvent, which this activity also receives, so it
 * reloads the user info. Changing the avatar takes two requests: the picked file is uploaded
 * first, then the returned URL is saved.
 */
package com.obnevia.dimmo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.ui.mine.contract.SettingContract;
import com.obnevia.dimmo.ui.mine.entity.RegionEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.ui.mine.imageloader.GlideImageLoader;
import com.obnevia.dimmo.ui.mine.presenter.SettingPresenter;
import com.obnevia.dimmo.utils.ConvertUtils;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.TimeUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of SettingContract: each of loadUserInfo, uploadFile, putUserIcon, putUserSexy,
 * putUserBirthday, putUserAddress and postLogout receives the result of the same-named request
 * made through mPresenter, with null meaning the request failed.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.iv_account_more)
    ImageView ivAccountMore;
    @BindView(R.id.tb_setting)
    TranslucentToolBar tbSetting;
    @BindView(R.id.rl_setting_icon)
    RelativeLayout rlSettingIcon;
    @BindView(R.id.iv_icon_more)
    ImageView ivIconMore;
    @BindView(R.id.iv_icon_message)
    CircleImageView ivIconMessage;
    @BindView(R.id.tv_icon_title)
    TextView tvIconTitle;
    @BindView(R.id.rl_setting_nickname)
    RelativeLayout rlSettingNickname;
    @BindView(R.id.iv_nickname_more)
    ImageView ivNicknameMore;
    @BindView(R.id.tv_nickname_message)
    TextView tvNicknameMessage;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.rl_setting_phone)
    RelativeLayout rlSettingPhone;
    @BindView(R.id.iv_phone_more)
    ImageView ivPhoneMore;
    @BindView(R.id.tv_phone_message)
    TextView tvPhoneMessage;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.rl_setting_address)
    RelativeLayout rlSettingAddress;
    @BindView(R.id.ic_address_more)
    ImageView icAddressMore;
    @BindView(R.id.tv_address_message)
    TextView tvAddressMessage;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.rl_setting_wechat)
    RelativeLayout rlSettingWechat;
    @BindView(R.id.iv_wechat_more)
    ImageView ivWechatMore;
    @BindView(R.id.tv_wechat_message)
    TextView tvWechatMessage;
    @BindView(R.id.tv_wechat_title)
    TextView tvWechatTitle;
    @BindView(R.id.rl_setting_sex)
    RelativeLayout rlSettingSex;
    @BindView(R.id.iv_sex_more)
    ImageView ivSexMore;
    @BindView(R.id.tv_sex_message)
    TextView tvSexMessage;
    @BindView(R.id.tv_sex_title)
    TextView tvSexTitle;
    @BindView(R.id.rl_setting_birthday)
    RelativeLayout rlSettingBirthday;
    @BindView(R.id.iv_birthday_more)
    ImageView ivBirthdayMore;
    @BindView(R.id.tv_birthday_message)
    TextView tvBirthdayMessage;
    @BindView(R.id.tv_birthday_title)
    TextView tvBirthdayTitle;
    @BindView(R.id.rl_setting_home)
    RelativeLayout rlSettingHome;
    @BindView(R.id.iv_home_more)
    ImageView ivHomeMore;
    @BindView(R.id.tv_home_message)
    TextView tvHomeMessage;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.rl_setting_account)
    RelativeLayout rlSettingAccount;
    @BindView(R.id.tv_account_message)
    TextView tvAccountMessage;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.rl_setting_ticket)
    RelativeLayout rlSettingTicket;
    @BindView(R.id.iv_ticket_more)
    ImageView ivTicketMore;
    @BindView(R.id.tv_ticket_message)
    TextView tvTicketMessage;
    @BindView(R.id.tv_ticket_title)
    TextView tvTicketTitle;
    @BindView(R.id.rl_setting_dimmo)
    RelativeLayout rlSettingDimmo;
    @BindView(R.id.iv_dimmo_more)
    ImageView ivDimmoMore;
    @BindView(R.id.tv_dimmo_message)
    TextView tvDimmoMessage;
    @BindView(R.id.tv_dimmo_title)
    TextView tvDimmoTitle;

    /**
     * Parallel lists for the three-column region picker: options2Items.get(i) holds the city names
     * of province i, and options3Items.get(i).get(j) holds the district names of city j in
     * province i. Their order must match provinces.get(0).get_child(), because the select listener
     * maps picker indices straight back into that tree.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Region tree parsed from region.json; only element 0 is read, and its children are the
     * provinces.
     */
    private List<RegionEntity> provinces;
    private ImagePicker imagePicker;
    /**
     * Null until loadUserInfo succeeds; while it is null, onViewClicked ignores every click.
     */
    private UserInfoEntity userInfo;
    /**
     * Ids and names of the last region picked; the names are kept so putUserAddress can show them
     * once the server accepts the change.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Label of the sex picked in the dialog, written into the row when putUserSexy succeeds.
     */
    private String sexy;
    /**
     * Birthday string as sent to the server; the same text goes into the row when putUserBirthday
     * succeeds.
     */
    private String brithday;
    /**
     * Result of the image picker, kept so putUserIcon can show the local cropped file after the
     * upload and save both succeed.
     */
    private ArrayList<ImageItem> images = null;
    private String provinceName;
    private String cityName;
    private String districtName;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component from the application component and injects this activity's
        // dependencies.
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registration lets updateUserInfo receive SettingChangeEvent; onDestroy unregisters, and
        // the two calls must stay paired.
        EventBus.getDefault().register(this);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        bindImagePicker();
        // The left toolbar button closes the screen; the right button has no action.
        tbSetting.setAllData("设置", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void bindImagePicker() {
        // Sets up the instance returned by ImagePicker.getInstance() before the avatar row can
        // open ImageGridActivity.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        // One image at a time, cropped through an 800 by 800 rectangular focus area and saved as a
        // 1000 by 1000 pixel output.
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    public void bindData() {
        mPresenter.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the picker's result code are handled; any other result is ignored
        // without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 100 is the request code used when the avatar row starts ImageGridActivity, so
            // results from other requests fall through to the failure toast.
            if (data != null && requestCode == 100) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Multi mode is off, so only the first item is read.
                File file = new File(images.get(0).path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The part is named "file" and keeps the picked file's own name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                mPresenter.uploadFile(body);
                // The dialog stays up across both requests: uploadFile hides it only on failure,
                // and putUserIcon hides it after the second request.
                showLoadingDialog();
            } else {
                ToastUtils.showShort(this, "加载失败");
            }
        }
    }

    @OnClick({R.id.rl_setting_icon, R.id.rl_setting_nickname, R.id.rl_setting_phone, R.id.rl_setting_address, R.id.rl_setting_wechat, R.id.rl_setting_sex, R.id.rl_setting_birthday, R.id.rl_setting_home, R.id.rl_setting_account, R.id.rl_setting_ticket, R.id.rl_setting_dimmo, R.id.tv_setting_logout})
    public void onViewClicked(View view) {
        // Every row needs data from userInfo, so clicks before the first successful load do
        // nothing.
        if (userInfo == null)
            return;
        switch (view.getId()) {
            case R.id.rl_setting_icon:
                startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
                break;
            case R.id.rl_setting_nickname:
                NicknameActivity.launch(this, userInfo.getData().getSetting().getNickname());
                break;
            case R.id.rl_setting_phone:
                PhoneFirstActivity.launch(this, userInfo.getData().getUsername());
                break;
            case R.id.rl_setting_address:
                AddressActivity.launch(this);
                break;
            case R.id.rl_setting_wechat:
                WechatActivity.launch(this, userInfo.getData().getSetting().getWechat());
                break;
            case R.id.rl_setting_sex:
                // Position matters: position + 1 is sent, so the first item sends 1 and the second
                // sends 2, the same codes loadUserInfo maps back to these labels.
                String[] items = {"男", "女"};
                new CircleDialog.Builder()
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                params.animStyle = R.style.popupwindow_anim_style;
                            }
                        })
                        .configItems(new ConfigItems() {
                            @Override
                            public void onConfig(ItemsParams params) {
                                params.textSize = 16;
                                params.textColor = getResources().getColor(R.color.config_color_base_3);
                            }
                        })
                        .setItems(items, new OnLvItemClickListener() {
                            @Override
                            public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The label is stored now and shown only after putUserSexy
                                // confirms the change.
                                sexy = items[position];
                                mPresenter.putUserSexy(position + 1);
                                showLoadingDialog();
                                return true;
                            }
                        })
                        .configItems(new ConfigItems() {
                            @Override
                            public void onConfig(ItemsParams params) {
                                params.itemHeight = DisplayUtils.dip2px(SettingActivity.this, 56);
                            }
                        })
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textSize = 16;
                                params.height = DisplayUtils.dip2px(SettingActivity.this, 56);
                                params.textColor = getResources().getColor(R.color.app_color_brand);
                            }
                        })
                        .setNegative("取消", null)
                        .show(getSupportFragmentManager());
                break;
            case R.id.rl_setting_birthday:
                // On confirm, the picked date is formatted by TimeUtils, stored in brithday and
                // sent as the new birthday.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        brithday = TimeUtils.formatDateTime(date.getTime());
                        mPresenter.putUserBirthday(brithday);
                        showLoadingDialog();
                    }
                })
                        .isCyclic(true)
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("选择生日")
                        .setSubCalSize(16)
                        .setTitleSize(18)
                        .setContentTextSize(20)
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setTitleColor(getResources().getColor(R.color.app_color_text_1))
                        .setSubmitColor(getResources().getColor(R.color.app_color_brand))
                        .setCancelColor(getResources().getColor(R.color.app_color_brand))
                        .setTitleBgColor(getResources().getColor(R.color.config_color_white))
                        .setBgColor(getResources().getColor(R.color.config_color_white))
                        .isCenterLabel(false)
                        .build();
                pvTime.show();
                break;
            case R.id.rl_setting_home:
                // The region tree is read again from the region.json asset each time this row is
                // opened.
                provinces = new ArrayList<>();
                try {
                    InputStream inputStream = getAssets().open("region.json");
                    String json = ConvertUtils.toString(inputStream);
                    Gson gson = new Gson();
                    provinces = gson.fromJson(json, new TypeToken<List<RegionEntity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // rebuilt on every open, so drop the entries of the previous one
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                // Walks the provinces under the root element; for each one, it adds the province
                // name, a list of its city names and, for each city, a list of district names.
                for (int i = 0; i < provinces.get(0).get_child().size(); i++) {
                    options1Items.add(provinces.get(0).get_child().get(i).getName());
                    ArrayList<String> cities = new ArrayList<>();
                    ArrayList<ArrayList<String>> area = new ArrayList<>();
                    for (int j = 0; j < provinces.get(0).get_child().get(i).get_child().size(); j++) {
                        cities.add(provinces.get(0).get_child().get(i).get_child().get(j).getName());
                        ArrayList<String> con = new ArrayList<>();
                        // A city without a district list gets a single empty string. The third
                        // column then still has an entry at index 0, and the district lists stay
                        // aligned with the city lists.
                        if (provinces.get(0).get_child().get(i).get_child().get(j).get_child() != null) {
                            for (int k = 0; k < provinces.get(0).get_child().get(i).get_child().get(j).get_child().size(); k++) {
                                con.add(provinces.get(0).get_child().get(i).get_child().get(j).get_child().get(k).getName());
                            }
                            area.add(con);
                        } else {
                            con.add("");
                            area.add(con);
                        }
                    }
                    options2Items.add(cities);
                    options3Items.add(area);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Picker indices are looked up in the same tree the lists were built from.
                        // For example, options1 = 2 and option2 = 0 select the first city of the
                        // third province.
                        province = provinces.get(0).get_child().get(options1).getId();
                        provinceName = provinces.get(0).get_child().get(options1).getName();
                        city = provinces.get(0).get_child().get(options1).get_child().get(option2).getId();
                        cityName = provinces.get(0).get_child().get(options1).get_child().get(option2).getName();
                        // Mirrors the empty-string placeholder: for a city with no districts, the
                        // picked index 0 maps to district id 0 and an empty name.
                        if (provinces.get(0).get_child().get(options1).get_child().get(option2).get_child() != null) {
                            district = provinces.get(0).get_child().get(options1).get_child().get(option2).get_child().get(options3).getId();
                            districtName = provinces.get(0).get_child().get(options1).get_child().get(option2).get_child().get(options3).getName();
                        } else {
                            district = 0;
                            districtName = "";
                        }
                        // Sends the ids and names together; the row is updated only when
                        // putUserAddress reports success.
                        mPresenter.putUserAddress(province, city, district, provinceName, cityName, districtName);
                        showLoadingDialog();
                    }
                })
                        .setCyclic(true, true, true)
                        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            }
                        })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("选择地址")
                        .setSubCalSize(16)
                        .setTitleSize(18)
                        .setContentTextSize(20)
                        .setTitleColor(getResources().getColor(R.color.app_color_text_1))
                        .setSubmitColor(getResources().getColor(R.color.app_color_brand))
                        .setCancelColor(getResources().getColor(R.color.app_color_brand))
                        .setTitleBgColor(getResources().getColor(R.color.config_color_white))
                        .setBgColor(getResources().getColor(R.color.config_color_white))
                        .isCenterLabel(false)
                        .setCyclic(true, true, true)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();
                // The three lists must be passed together, in the aligned order built above.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.rl_setting_account:
                // Type 0 shows an empty label in loadUserInfo and opens AccountCompileActivity;
                // types 1, 2 and any other value open AccountActivity.
                if (userInfo.getData().getSetting().getType() == 0) {
                    AccountCompileActivity.launch(this, userInfo.getData().getSetting());
                } else {
                    AccountActivity.launch(this, userInfo.getData().getSetting());
                }
                break;
            case R.id.rl_setting_ticket:
                TicketActivity.launch(this, userInfo.getData().getSetting());
                break;
            case R.id.rl_setting_dimmo:
                WebViewActivity.launch(this, "http://app.example/#/protocol?type=3");
                break;
            case R.id.tv_setting_logout:
                // The stored token is cleared only in postLogout, after the server answers.
                mPresenter.postLogout();
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void loadUserInfo(UserInfoEntity mUserInfo) {
        // On failure, userInfo keeps its previous value, so on the first load the rows stay
        // unclickable.
        if (mUserInfo == null) {
            ToastUtils.showShort(getApplicationContext(), "获取个人信息失败");
        } else {
            this.userInfo = mUserInfo;
            ImageLoaderUtils.LoadImage(this, mUserInfo.getData().getSetting().getAvatar(), ivIconMessage);
            tvNicknameMessage.setText(mUserInfo.getData().getSetting().getNickname());
            tvPhoneMessage.setText(mUserInfo.getData().getUsername());
            tvWechatMessage.setText(mUserInfo.getData().getSetting().getWechat());
            // Sex code 0 shows empty text, 1 and 2 show the dialog's two labels, and any other
            // value leaves the row unchanged.
            switch (mUserInfo.getData().getSetting().getSexy()) {
                case 0:
                    tvSexMessage.setText("");
                    break;
                case 1:
                    tvSexMessage.setText("男");
                    break;
                case 2:
                    tvSexMessage.setText("女");
                    break;
            }
            tvBirthdayMessage.setText(mUserInfo.getData().getSetting().getBirthday());
            // Names are joined without separators; for example, names "A", "B" and "C" show as
            // "ABC".
            tvHomeMessage.setText(mUserInfo.getData().getSetting().getProvince_name() + mUserInfo.getData().getSetting().getCity_name() + mUserInfo.getData().getSetting().getDistrict_name());
            // Account type 0 shows empty text, 1 and 2 get labels, and other values leave the row
            // unchanged.
            switch (mUserInfo.getData().getSetting().getType()) {
                case 0:
                    tvAccountMessage.setText("");
                    break;
                case 1:
                    tvAccountMessage.setText("银行卡");
                    break;
                case 2:
                    tvAccountMessage.setText("支付宝");
                    break;
            }
        }
    }

    /**
     * Second step of the avatar change, reached only after uploadFile succeeded.
     */
    @Override
    public void putUserIcon(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            // This event also reaches updateUserInfo in this activity, which fetches the user info
            // again.
            EventBus.getDefault().post(new SettingChangeEvent(true));
            // Shows the local cropped file at once, without waiting for the reload.
            ImageLoaderUtils.LoadImage(this, images.get(0).path, ivIconMessage);
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
        }
    }

    @Override
    public void uploadFile(UploadEntity entity) {
        // The upload counts as failed if the entity is null or its code is not 0. On success the
        // dialog stays up for putUserIcon, which receives the URL returned by the server.
        if (entity == null || entity.getCode() != 0) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
            hideLoadingDialog();
        } else {
            mPresenter.putUserIcon(entity.getData().getUrl());
        }
    }

    /**
     * On success it posts FragmentSelectEvent(0) and LoginRefreshEvent(3), blanks the stored token
     * and token type, removes the push alias and closes the screen. On failure the screen stays
     * open and the token is kept.
     */
    @Override
    public void postLogout(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            EventBus.getDefault().post(new FragmentSelectEvent(0));
            EventBus.getDefault().post(new LoginRefreshEvent(3));
            PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, "");
            PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, "");
            delAlias();
            finish();
        }
    }

    private void delAlias() {
        // Passes 0 as the sequence number JPush uses to identify this request.
        JPushInterface.deleteAlias(getApplicationContext(), 0);
    }

    /**
     * Same pattern as the other update callbacks: hide the dialog, toast on null, otherwise notify
     * listeners, show the stored selection and toast the server's message.
     */
    @Override
    public void putUserSexy(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            EventBus.getDefault().post(new SettingChangeEvent(true));
            // Shows the label stored when the dialog item was tapped.
            tvSexMessage.setText(sexy);
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
        }
    }

    @Override
    public void putUserBirthday(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            EventBus.getDefault().post(new SettingChangeEvent(true));
            // Shows the same formatted string that was sent.
            tvBirthdayMessage.setText(brithday);
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
        }
    }

    @Override
    public void putUserAddress(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            EventBus.getDefault().post(new SettingChangeEvent(true));
            // Uses the names stored by the picker, joined the same way loadUserInfo joins them.
            tvHomeMessage.setText(provinceName + cityName + districtName);
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
        }
    }

    /**
     * Receives the SettingChangeEvent posted by this activity's own callbacks and from any other
     * poster. Only events with isSuccess set trigger a reload through bindData.
     */
    @Subscriber
    private void updateUserInfo(SettingChangeEvent entity) {
        if (entity == null) {
            return;
        }
        if (entity.isSuccess) {
            bindData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy() so no event is delivered to the activity while it
        // is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }
}
