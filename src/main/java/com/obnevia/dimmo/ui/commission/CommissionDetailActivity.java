/*
 * Shows one commission payout record and lets the user approve or reject it with an uploaded
 * image. bindData asks the presenter for the record by the id in the launch intent, and loadData
 * fills the fields and decides by status whether the image area and action buttons appear. Picking
 * an image in onActivityResult prepares a multipart part. Approve and reject both upload that part
 * first, and the uploadFile callback then branches on uploadType to either submit approval
 * directly or show a confirmation dialog before rejecting. Both final callbacks post a
 * CommissionEvent and close the screen.
 */
package com.obnevia.dimmo.ui.commission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.CommissionEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.commission.contract.CommissionDetailContract;
import com.obnevia.dimmo.ui.commission.presenter.CommissionDetailPresenter;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.imageloader.GlideImageLoader;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class CommissionDetailActivity extends BaseActivity<CommissionDetailPresenter> implements CommissionDetailContract.View {
    @BindView(R.id.tb_commission_detail)
    TranslucentToolBar tbCommissionDetail;
    @BindView(R.id.iv_image_upload)
    ImageView ivImageUpload;
    @BindView(R.id.tv_detail_amount)
    TextView tvDetailAmount;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailStatus;
    @BindView(R.id.tv_number_message)
    TextView tvNumberMessage;
    @BindView(R.id.tv_time_message)
    TextView tvTimeMessage;
    @BindView(R.id.tv_name_message)
    TextView tvNameMessage;
    @BindView(R.id.tv_account_message)
    TextView tvAccountMessage;
    @BindView(R.id.rl_detail_image)
    RelativeLayout rlDetailImage;
    @BindView(R.id.ll_detail_action)
    LinearLayout llDetailAction;
    /**
     * Record from the last successful loadData; its status, id and image are read by the click
     * handler, the upload callback and the reject dialog.
     */
    private ExtractDetailEntity.DataBean mDetail;
    private ImagePicker imagePicker;
    private int commissionId;
    /**
     * Multipart body of the image chosen in onActivityResult, sent by both the approve and the
     * reject button.
     */
    private MultipartBody.Part part;
    /**
     * Selects what uploadFile does once the upload returns: 0 submits approval, 1 opens the reject
     * confirmation. Each button sets it just before starting the upload.
     */
    private int uploadType = 0;

    /**
     * id is stored under KEY_COMMISSION_ID and read back in bindData.
     */
    public static void launch(Activity activity, int id) {
        Intent intent = new Intent(activity, CommissionDetailActivity.class);
        intent.putExtra(DimmoConstants.KEY_COMMISSION_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_comission_detail;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Fills mPresenter, which bindData and the click handlers call, through the HTTP component
        // built on the application component.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbCommissionDetail.setAllData("发放详情", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // getInstance returns one shared picker, so these settings stay on that instance for later
        // uses; single-selection mode is what lets onActivityResult read only the first returned
        // item.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void bindData() {
        // A missing extra defaults to 0, which is still sent to the presenter as the record id.
        commissionId = getIntent().getIntExtra(DimmoConstants.KEY_COMMISSION_ID, 0);
        mPresenter.getData(commissionId);
    }

    @OnClick({R.id.iv_image_upload, R.id.tv_detail_refuse, R.id.tv_detail_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image_upload:
                // Status 1 opens the picker with request code 100, the code onActivityResult
                // checks; statuses 2 and 3 open the stored image full screen instead, and any
                // other status does nothing.
                switch (mDetail.getStatus()) {
                    case 1:
                        startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
                        break;
                    case 2:
                        FodderImageActivity.launch(this, new String[]{mDetail.getImg()}, 1, false, 0);
                        break;
                    case 3:
                        FodderImageActivity.launch(this, new String[]{mDetail.getImg()}, 1, false, 0);
                        break;
                }
                break;
            case R.id.tv_detail_refuse:
                // The image is uploaded before the decision is sent because the decision request
                // takes the uploaded file's URL; the loading dialog stays up until a callback
                // hides it.
                uploadType = 1;
                mPresenter.uploadFile(part);
                showLoadingDialog();
                break;
            case R.id.tv_detail_agree:
                // uploadType 0 routes the upload result straight into putDataAgree with no
                // confirmation dialog.
                uploadType = 0;
                mPresenter.uploadFile(part);
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void loadData(ExtractDetailEntity detailEntity) {
        // A null entity only shows a toast; mDetail keeps its previous value, so the fields and
        // the click behavior stay as they were.
        if (detailEntity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            mDetail = detailEntity.getData();
            // Only status 1 shows both the picker area and the approve/reject row. Statuses 2 and
            // 3 hide the row and show the image area only when the stored image URL is non-empty.
            // Any other status leaves visibility as laid out but still fills the text fields
            // below.
            switch (mDetail.getStatus()) {
                case 1:
                    tvDetailStatus.setText("待发放");
                    tvDetailStatus.setTextColor(getResources().getColor(R.color.app_color_caution));
                    rlDetailImage.setVisibility(View.VISIBLE);
                    llDetailAction.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvDetailStatus.setText("已发放");
                    tvDetailStatus.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    if (mDetail.getImg().isEmpty()) {
                        rlDetailImage.setVisibility(View.GONE);
                    } else {
                        rlDetailImage.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.LoadAllRoundImage(CommissionDetailActivity.this,mDetail.getImg(),ivImageUpload,6);
                    }
                    llDetailAction.setVisibility(View.GONE);
                    break;
                case 3:
                    tvDetailStatus.setText("已拒绝");
                    tvDetailStatus.setTextColor(getResources().getColor(R.color.app_color_error));
                    if (mDetail.getImg().isEmpty()) {
                        rlDetailImage.setVisibility(View.GONE);
                    } else {
                        rlDetailImage.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.LoadAllRoundImage(CommissionDetailActivity.this,mDetail.getImg(),ivImageUpload,6);
                    }
                    llDetailAction.setVisibility(View.GONE);
                    break;
            }
            tvDetailAmount.setText("¥" + mDetail.getAmount());
            tvNumberMessage.setText(mDetail.getOrder_sn());
            tvTimeMessage.setText(mDetail.getCreated_at());
            tvNameMessage.setText(mDetail.getName());
            tvAccountMessage.setText(mDetail.getAccount());
        }
    }

    @Override
    public void uploadFile(UploadEntity uploadEntity) {
        // A non-zero code counts as failure just like null, and the loading dialog is dismissed so
        // the user can try again.
        if (uploadEntity == null || uploadEntity.getCode() != 0) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
            hideLoadingDialog();
        } else {
            // Approve keeps the loading dialog open through the second request, which putDataAgree
            // hides; reject hides it first because the confirmation dialog needs user input.
            if (uploadType == 0) {
                mPresenter.putDataAgree(mDetail.getId(), uploadEntity.getData().getUrl());
            } else {
                hideLoadingDialog();
                showRefuseDialog(uploadEntity.getData().getUrl());
            }
        }
    }

    @Override
    public void putDataAgree(BaseEntity baseEntity) {
        hideLoadingDialog();
        if (baseEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            // true tells event subscribers the record was approved; putDataReject posts false for
            // the reject case.
            EventBus.getDefault().post(new CommissionEvent(true));
            ToastUtils.showShort(getApplicationContext(), baseEntity.getMessage());
            finish();
        }
    }

    @Override
    public void putDataReject(BaseEntity baseEntity) {
        hideLoadingDialog();
        if (baseEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            EventBus.getDefault().post(new CommissionEvent(false));
            ToastUtils.showShort(getApplicationContext(), baseEntity.getMessage());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying picked items is handled here; any other result code is ignored
        // without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // The first selected image becomes the upload part under the form field name file,
                // and is also shown in the upload view as a preview.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                File file = new File(images.get(0).path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                ImageLoaderUtils.LoadAllRoundImage(CommissionDetailActivity.this,images.get(0).path,ivImageUpload,6);
            } else {
                ToastUtils.showShort(CommissionDetailActivity.this, "加载失败");
            }
        }
    }

    /**
     * url is the already uploaded image's URL. It is sent with the reject request only when the
     * positive button is pressed; the negative button is given no listener of its own.
     */
    private void showRefuseDialog(String url) {

        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        //dialog参数配置 ……
                        params.radius = 3;
                    }
                })
                .setTitle("提示")
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        //标题参数配置 ……
                        params.textColor = getResources().getColor(R.color.app_color_text_1);
                        params.textSize = 18;
                        params.padding = new int[]{60, 60, 60, 0};
                    }
                })
                .setWidth(0.8f)
                .setText("你确定要拒绝发放佣金吗？")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        //文本参数配置 ……
                        params.textColor = getResources().getColor(R.color.app_color_text_1);
                        params.padding = new int[]{60, 60, 60, 60};
                    }
                })

                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_text_3);
                        params.height = 132;
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows loading again because hideLoadingDialog ran before this dialog
                        // opened; putDataReject hides it when the request returns.
                        mPresenter.putDataReject(mDetail.getId(), url);
                        showLoadingDialog();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_brand);
                        params.height = 132;
                    }
                })
                .show(getSupportFragmentManager());
    }
}
