/*
 * Drives a form for applying as a dealer or, when launched with any other apply type, for
 * completing review data. bindView reads the apply type, sets the toolbar and the company layout,
 * and wires the type radio group and the agreement checkbox. bindData then asks the presenter for
 * either the level list or the stored dealer record, and those callbacks fill the level row, the
 * submit label and the agreement links. Picking an image uploads it at once and keeps the returned
 * URL. The submit button sends the form fields with that URL through postDealer or putDealer,
 * whose callbacks close the screen on success.
 */
package com.obnevia.dimmo.ui.apply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.apply.contract.ApplyDealerContract;
import com.obnevia.dimmo.ui.apply.entity.DealerEntity;
import com.obnevia.dimmo.ui.apply.entity.LevelEntity;
import com.obnevia.dimmo.ui.apply.presenter.ApplyDealerPresenter;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.imageloader.GlideImageLoader;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 申请经销商
 */

public class ApplyDealerActivity extends BaseActivity<ApplyDealerPresenter> implements ApplyDealerContract.View {
    /**
     * Bound by ButterKnife from the layout returned by getContentLayout; the labels, hints and
     * radio states are rewritten by setStatusView and the level label by setLevelMessage.
     */
    @BindView(R.id.tb_apply_dealer)
    TranslucentToolBar tbApplyDealer;
    @BindView(R.id.rg_select_type)
    RadioGroup rgSelectType;
    @BindView(R.id.rb_type_company)
    RadioButton rbTypeCompany;
    @BindView(R.id.rb_type_person)
    RadioButton rbTypePerson;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.et_account_id)
    EditText etAccountId;
    @BindView(R.id.tv_account_address)
    TextView tvAccountAddress;
    @BindView(R.id.et_account_address)
    EditText etAccountAddress;
    @BindView(R.id.iv_picture_upload)
    ImageView ivPictureUpload;
    @BindView(R.id.tv_picture_upload)
    TextView tvPictureUpload;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.tv_select_grade_msg)
    TextView tvSelectGradeMsg;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rl_select_grade)
    RelativeLayout rlSelectGrade;
    @BindView(R.id.tv_select_grade)
    TextView tvSelectGrade;
    @BindView(R.id.rl_apply_select)
    RelativeLayout rlApplySelect;
    @BindView(R.id.rl_account_address)
    RelativeLayout rlAccountAddress;
    @BindView(R.id.rl_apply_picture)
    RelativeLayout rlApplyPicture;
    @BindView(R.id.rl_apply_account)
    RelativeLayout rlApplyAccount;
    @BindView(R.id.rl_apply_person)
    RelativeLayout rlApplyPerson;
    @BindView(R.id.cb_apply_tips)
    CheckBox cbApplyTips;
    @BindView(R.id.tv_apply_tips)
    TextView tvApplyTips;
    @BindView(R.id.tv_apply_action)
    TextView tvApplyAction;

    /**
     * The mapping runs opposite to setStatusView's argument: setStatusView(1) picks the company
     * layout and stores 2 here, while setStatusView(2) picks the person layout and stores 1; both
     * submit calls send this value as is.
     */
    private int dealerType = 2;//1=>个人，2=>公司

    /**
     * Read from the launch intent in bindView. A value of 1 selects the apply flow (getLevel, then
     * postDealer); any other value, including the default 0 when the extra is absent, selects the
     * completion flow (getDealer, then putDealer).
     */
    private int applyType; //1=>申请经销商，2=>完善审核资料
    /**
     * Mirrors the agreement checkbox; onViewClicked refuses to submit while it is false.
     */
    private boolean isAgreed = false;

    private ImagePicker imagePicker;
    /**
     * Filled from the picker result in onActivityResult before the upload starts, so uploadFile
     * can read item 0 for the preview when the upload returns.
     */
    private ArrayList<ImageItem> images = null;//选中图片集合
    private String imageUrl;//上传完成返回的图片地址
    /**
     * Stays 0 until the user picks a row in the level dialog; only the apply flow sends it.
     */
    private int levelId;//等级id

    /**
     * Starts this screen with the apply type in the intent extras; bindView reads it back with a
     * default of 0.
     */
    public static void launch(Activity activity, int applyType) {
        Intent intent = new Intent(activity, ApplyDealerActivity.class);
        intent.putExtra(DimmoConstants.KEY_APPLY_TYPE, applyType);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_apply_dealer;
    }

    @Override
    public void initInjector(ApplicationComponent AppComponent) {
        // Building the HTTP component from the app component and injecting this activity fills
        // mPresenter through the members injector, so bindData, the upload and the submit all
        // depend on this having run.
        DaggerHttpComponent.builder().applicationComponent(AppComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //软件盘把布局顶起
        applyType = getIntent().getIntExtra(DimmoConstants.KEY_APPLY_TYPE, 0);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The two branches differ only in the toolbar title; in both, the back button finishes the
        // activity and the right button does nothing.
        if (applyType == 1) {
            tbApplyDealer.setAllData("申请成为经销商", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
                @Override
                public void onLeftClick() {
                    ApplyDealerActivity.this.finish();
                }

                @Override
                public void onRightClick() {

                }
            });
        } else {
            tbApplyDealer.setAllData("完善审核资料", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
                @Override
                public void onLeftClick() {
                    ApplyDealerActivity.this.finish();
                }

                @Override
                public void onRightClick() {

                }
            });
        }

        // Runs before the radio group listener is attached, so its setChecked calls cannot call
        // back into setStatusView; the form always opens in company mode with dealerType 2.
        setStatusView(1);

        // The picker is configured here, before any tap on the upload icon (wired by
        // setStatusView) can start ImageGridActivity.
        bindImagePicker();

        rgSelectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The company button maps to setStatusView(1) and the person button to
                // setStatusView(2); any other id changes nothing.
                if (checkedId == rbTypeCompany.getId()) {
                    setStatusView(1);
                } else if (checkedId == rbTypePerson.getId()) {
                    setStatusView(2);
                }
            }
        });

        cbApplyTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle updates the flag at once, so the submit check always sees the
                // current checkbox state.
                isAgreed = isChecked;
            }
        });
    }

    /**
     * Switches the form between company (type 1) and person (type 2): it stores the matching
     * dealerType, syncs both radio buttons, relabels the name, id and address fields and the
     * upload caption, and re-attaches the upload click handler. Other values change nothing. Only
     * labels and hints change, so text already typed stays in the fields across a switch.
     */
    private void setStatusView(int type) {
        switch (type) {
            case 1://公司
                dealerType = 2;

                rbTypeCompany.setChecked(true);
                rbTypePerson.setChecked(false);

                tvAccountName.setText("公司名称");
                etAccountName.setHint("请输入公司名称");

                tvAccountId.setText("统一社会信用代码");
                etAccountId.setHint("请输入统一社会信用代码");

                tvAccountAddress.setText("公司地址");
                etAccountAddress.setHint("请输入公司地址");

                tvPictureUpload.setText("上传营业执照");

                // Both cases start the same picker with request code 100, which onActivityResult
                // checks before uploading; only the caption differs between them.
                ivPictureUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ApplyDealerActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            case 2://个人

                dealerType = 1;

                rbTypeCompany.setChecked(false);
                rbTypePerson.setChecked(true);

                tvAccountName.setText("真实姓名");
                etAccountName.setHint("请输入真实姓名");

                tvAccountId.setText("身份证号码");
                etAccountId.setHint("请输入身份证号码");

                tvAccountAddress.setText("个人地址");
                etAccountAddress.setHint("请输入个人地址");

                tvPictureUpload.setText("上传手持身份证照");

                ivPictureUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ApplyDealerActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 加载申请协议
     *
     * @param url1 货物购买协议地址
     * @param url2 云仓服务协议地址
     */
    private void setApplyTips(final String url1, final String url2) {

        // The string has no tags, so the Spanned holds its 24 characters exactly as written; the
        // span offsets below count into this text and must change with it.
        Spanned spanned = Html.fromHtml("我已阅读并同意《货物购买协议》和《云仓服务协议》");

        SpannableString span = new SpannableString(spanned);
        // Each clickable span colours its text with the brand colour, removes the underline and
        // opens its own URL in WebViewActivity.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color_brand));
                ds.setUnderlineText(false); //去除下划线
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(ApplyDealerActivity.this, url1);
            }
        };
        // Offsets 7 to 15, with the end exclusive, cover the first bracketed title: character 7 is
        // its opening bracket and 14 its closing bracket, so character 15, the joining word
        // between the titles, stays plain.
        span.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //再构造一个可点击的Span
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_color_brand));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(ApplyDealerActivity.this, url2);
            }
        };
        // Starts at 16, the second opening bracket, and runs to the end of the text at 24,
        // covering the second bracketed title.
        span.setSpan(clickableSpan1, 16, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvApplyTips.setText(span);
        //设置点击有效
        tvApplyTips.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击后的颜色为透明，否则会一直出现高亮
        tvApplyTips.setHighlightColor(ContextCompat.getColor(getApplicationContext(), R.color.app_color_lucency));
    }

    @Override
    public void bindData() {

        // The apply flow loads the level list and the completion flow loads the stored dealer
        // record; the results arrive in loadLevel or loadDealer.
        if (applyType == 1) {
            mPresenter.getLevel();
        } else {
            mPresenter.getDealer();
        }
    }

    private void bindImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Single selection means each pick returns one image, which onActivityResult reads as item
        // 0.
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * A resId of 0 clears the compound drawables; otherwise the drawable is drawn at the right end
     * of the label. setBounds is required because setCompoundDrawables draws with the drawable's
     * existing bounds, and an unbounded drawable would not show.
     */
    private void setLevelMessage(int resId, String text) {
        tvSelectGradeMsg.setText(text);
        if (resId == 0) {
            tvSelectGradeMsg.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelectGradeMsg.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with the picker's result code are handled, so a cancelled picker does
        // nothing. With that code but no data, or a request code other than 100, a failure toast
        // is shown instead.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                //获取选择器返回的数据
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //获取图片的文件信息
                File file = new File(images.get(0).path);
                //创建RequestBody，用于封装构建RequestBody
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                //multipartBody.Part 和后端约定好Key，这里的partName是用file
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                // The upload starts right after picking, before any submit; the loading dialog
                // shown next is hidden in uploadFile whatever the outcome.
                mPresenter.uploadFile(part);
                showLoadingDialog();
            } else {
                ToastUtils.showShort(this, "加载失败");
            }
        }
    }

    @Override
    public void loadDealer(DealerEntity data) {
        // A null result toasts a failure; a non-zero code shows nothing and leaves the form as
        // first laid out.
        if (data == null) {
            ToastUtils.showShort(this, "加载失败");
        } else {
            if (data.getCode() == 0) {
                // Passing 0 removes the arrow, and no click handler is attached in this flow, so
                // the level is shown but cannot be changed.
                setLevelMessage(0, data.getData().getLevel_name());

                setApplyTips(data.getData().getUrl_member(), data.getData().getUrl_warehouse());

                // An is_applied value of 0 labels the button as a first submission; any other
                // value labels it as a resubmission.
                if (data.getData().getIs_applied() == 0) {
                    tvApplyAction.setText("提交");
                } else {
                    tvApplyAction.setText("从新提交");
                }
            }
        }
    }

    @Override
    public void loadLevel(LevelEntity data) {
        if (data == null) {
            ToastUtils.showShort(this, "加载失败");
        } else {
            if (data.getCode() == 0) {
                // The arrow and the click handler set here make the level row selectable, and only
                // in the apply flow.
                setLevelMessage(R.drawable.ic_more_gray, "请选择");

                setApplyTips(data.getData().getUrl_member(), data.getData().getUrl_warehouse());

                tvSelectGradeMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The names are rebuilt from data on each click in the same order as the
                        // level entries, so a dialog position indexes straight into
                        // data.getData().getLevel().
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < data.getData().getLevel().size(); i++) {
                            stringList.add(data.getData().getLevel().get(i).getName());
                        }
                        String[] strList = new String[stringList.size()];
                        stringList.toArray(strList);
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
                                .setItems(strList, new OnLvItemClickListener() {
                                    @Override
                                    public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Shows the chosen name and keeps its level_id for
                                        // postDealer; closing with the cancel button leaves the
                                        // earlier choice and levelId as they were.
                                        setLevelMessage(R.drawable.ic_more_gray, data.getData().getLevel().get(position).getName());
                                        levelId = data.getData().getLevel().get(position).getLevel_id();
                                        return true;
                                    }
                                })
                                .configItems(new ConfigItems() {
                                    @Override
                                    public void onConfig(ItemsParams params) {
                                        params.itemHeight = DisplayUtils.dip2px(ApplyDealerActivity.this, 56f);
                                    }
                                })
                                .configNegative(new ConfigButton() {
                                    @Override
                                    public void onConfig(ButtonParams params) {
                                        params.textSize = 16;
                                        params.height = DisplayUtils.dip2px(ApplyDealerActivity.this, 56f);
                                        params.textColor = getResources().getColor(R.color.app_color_brand);
                                    }
                                })
                                .setNegative("取消", null)
                                .show(getSupportFragmentManager());
                    }
                });
                if (data.getData().getIs_applied() == 0) {
                    tvApplyAction.setText("提交");
                } else {
                    tvApplyAction.setText("重新提交");
                }
            }
        }
    }

    @Override
    public void putDealer(BaseEntity data) {
        // Hides the loading dialog shown in onViewClicked before checking the result.
        hideLoadingDialog();
        if (data == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            if (data.getCode() == 0) {
                // On code 0, subscribers are told through a SettingChangeEvent, PermissionActivity
                // opens with 3 and this screen finishes.
                EventBus.getDefault().post(new SettingChangeEvent(true));
                PermissionActivity.launch(ApplyDealerActivity.this, 3);
                finish();
            }
            // The server message is toasted for every non-null result, success or not; the
            // application context keeps the toast independent of this activity, which may have
            // just finished.
            ToastUtils.showShort(getApplicationContext(), data.getMessage());
        }
    }

    @Override
    public void postDealer(BaseEntity data) {
        // Handles the apply-flow result exactly as putDealer handles the completion flow: hide the
        // dialog, toast a failure on null, and on code 0 post the event, open PermissionActivity
        // and finish.
        hideLoadingDialog();
        if (data == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            if (data.getCode() == 0) {
                EventBus.getDefault().post(new SettingChangeEvent(true));
                PermissionActivity.launch(ApplyDealerActivity.this, 3);
                finish();
            }
            ToastUtils.showShort(getApplicationContext(), data.getMessage());
        }
    }

    @Override
    public void uploadFile(UploadEntity data) {
        hideLoadingDialog();
        // A null result and a non-zero code both give the same failure toast and leave imageUrl
        // and the preview as they were.
        if (data == null || data.getCode() != 0) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            // imageUrl stays null until an upload succeeds; the submit calls send whatever value it
            // holds at that time.
            imageUrl = data.getData().getUrl();
            // The preview loads the local path of the picked image, not the returned URL.
            ImageLoaderUtils.LoadImage(this, images.get(0).path, ivPictureUpload);
        }
    }

    /**
     * The agreement flag gates both flows; the apply flow also sends levelId and the completion
     * flow does not. The field texts go out as typed, and imageUrl as it stands at that moment.
     */
    @OnClick(R.id.tv_apply_action)
    public void onViewClicked() {

        if (isAgreed) {
            if (applyType == 1) {
                mPresenter.postDealer(levelId, dealerType,
                        etAccountName.getText().toString(),
                        etAccountId.getText().toString(),
                        imageUrl,
                        etPersonName.getText().toString(),
                        etPersonPhone.getText().toString(),
                        1, 1,
                        etAccountAddress.getText().toString());
            } else {
                mPresenter.putDealer(dealerType,
                        etAccountName.getText().toString(),
                        etAccountId.getText().toString(),
                        imageUrl,
                        etPersonName.getText().toString(),
                        etPersonPhone.getText().toString(),
                        1, 1,
                        etAccountAddress.getText().toString());
            }
            // Shown after the request starts; putDealer or postDealer hides it when the result
            // arrives.
            showLoadingDialog();
        } else {
            ToastUtils.showShort(this, "请先阅读并同意协议");
        }

    }
}
