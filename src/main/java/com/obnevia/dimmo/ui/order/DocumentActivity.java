package com.obnevia.dimmo.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.obnevia.dimmo.event.DocumentEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.imageloader.GlideImageLoader;
import com.obnevia.dimmo.ui.order.contract.DocumentContract;
import com.obnevia.dimmo.ui.order.entity.DocumentEntity;
import com.obnevia.dimmo.ui.order.presenter.DocumentPresenter;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * Screen for one order in one of two modes chosen by the launch type. Type 0 reviews an order: the
 * uploaded voucher and remark are read-only, and refuse and approve buttons are shown. Any other
 * type uploads a voucher: the user picks one image, adds a remark and submits.
 */
public class DocumentActivity extends BaseActivity<DocumentPresenter>
        implements DocumentContract.View {

    @BindView(R.id.tb_upload_document)
    TranslucentToolBar tbUploadDocument;
    @BindView(R.id.tv_document_amount)
    TextView tvDocumentAmount;
    @BindView(R.id.tv_document_amount_msg)
    TextView tvDocumentAmountMsg;
    @BindView(R.id.tv_bank_company_msg)
    TextView tvBankCompanyMsg;
    @BindView(R.id.tv_bank_card_msg)
    TextView tvBankCardMsg;
    @BindView(R.id.tv_bank_bank_msg)
    TextView tvBankBankMsg;
    @BindView(R.id.tv_bank_address_msg)
    TextView tvBankAddressMsg;
    @BindView(R.id.rl_account_bank)
    RelativeLayout rlAccountBank;
    @BindView(R.id.tv_alipay_name_msg)
    TextView tvAlipayNameMsg;
    @BindView(R.id.tv_alipay_account_msg)
    TextView tvAlipayAccountMsg;
    @BindView(R.id.rl_account_alipay)
    RelativeLayout rlAccountAlipay;
    @BindView(R.id.tv_nopay_phone)
    TextView tvNopayPhone;
    @BindView(R.id.et_document_remark)
    EditText etDocumentRemark;
    @BindView(R.id.rl_account_nopay)
    RelativeLayout rlAccountNopay;
    @BindView(R.id.iv_document_upload)
    ImageView ivDocumentUpload;
    @BindView(R.id.tv_document_hint)
    TextView tvDocumentHint;
    @BindView(R.id.tv_document_refuse)
    TextView tvDocumentRefuse;
    @BindView(R.id.tv_document_agree)
    TextView tvDocumentAgree;

    private int orderId = 0;
    private int documentType = 0;
    private ImagePicker imagePicker;
    /**
     * Read when submit is tapped, not when the listener is created, so a newer pick replaces the
     * pending upload.
     */
    private MultipartBody.Part part;

    /**
     * Type 0 opens review mode and 1 opens upload mode. Any other value gets no toolbar title and
     * behaves as upload mode in loadData.
     */
    public static void launch(Activity activity, int orderId, int type) {
        Intent intent = new Intent(activity, DocumentActivity.class);
        intent.putExtra(DimmoConstants.KEY_ORDER_ID, orderId);
        intent.putExtra(DimmoConstants.KEY_DOCUMENT_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_document;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {

        // Both extras default to 0, so a launch without a type opens review mode.
        orderId = getIntent().getIntExtra(DimmoConstants.KEY_ORDER_ID, 0);
        documentType = getIntent().getIntExtra(DimmoConstants.KEY_DOCUMENT_TYPE, 0);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        //设置toolbar标题
        switch (documentType) {
            case 0:
                tbUploadDocument.setTitle("审核订单");
                break;
            case 1:
                tbUploadDocument.setTitle("上传凭证");
                break;
        }

        //设置左侧按钮的图标和点击事件
        tbUploadDocument.setLeftIcon(R.drawable.ic_back_black);
        tbUploadDocument.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // ImagePicker is a shared singleton, so these settings also apply to other screens that
        // use it. They are set again on every bindView. Multi mode is off, so a pick returns a
        // single item.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                             //是否裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        imagePicker.setFocusWidth(800);                        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                       //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                          //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                          //保存文件的高度。单位像素
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindData() {
        mPresenter.getData(orderId);
    }

    @Override
    public void loadData(DocumentEntity entity) {

        if (entity == null) {
            ToastUtils.showShort(DocumentActivity.this, "请求失败");
            return;
        }

        //设置信息
        tvDocumentAmount.setText("¥"+entity.getData().getAmount());
        tvDocumentAmountMsg.setText("订单金额");
        tvDocumentHint.setText("注：未支付完成请到订单管理中心继续处理");

        //根据收款方式切换成对应布局
        switch (entity.getData().getPayee_type()) {
            case 0:
                rlAccountBank.setVisibility(View.GONE);
                rlAccountAlipay.setVisibility(View.GONE);
                rlAccountNopay.setVisibility(View.VISIBLE);
                break;
            case 1:
                rlAccountBank.setVisibility(View.VISIBLE);
                rlAccountAlipay.setVisibility(View.GONE);
                rlAccountNopay.setVisibility(View.GONE);
                //更新信息
                tvBankCompanyMsg.setText(entity.getData().getPayee_bank().getName());
                tvBankCardMsg.setText(entity.getData().getPayee_bank().getAccount());
                tvBankBankMsg.setText(entity.getData().getPayee_bank().getBank());
                tvBankAddressMsg.setText(entity.getData().getPayee_bank().getBank_address());
                break;
            case 2:
                rlAccountBank.setVisibility(View.GONE);
                rlAccountAlipay.setVisibility(View.VISIBLE);
                rlAccountNopay.setVisibility(View.GONE);
                //更新信息
                tvAlipayNameMsg.setText(entity.getData().getPayee_alipay().getAli_name());
                tvAlipayAccountMsg.setText(entity.getData().getPayee_alipay().getAli_account());
                break;
        }

        //设置Editext可编辑多行
        etDocumentRemark.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Top gravity makes text start at the top of the multi-line box instead of its vertical
        // centre.
        etDocumentRemark.setGravity(Gravity.TOP);
        etDocumentRemark.setSingleLine(false);
        etDocumentRemark.setHorizontallyScrolling(false);

        //根据类型加载对应数据
        if (documentType == 0) {   //审核订单
            // The hint is cleared so an empty member note shows a blank box rather than the
            // prompt.
            etDocumentRemark.setHint(null);
            etDocumentRemark.setText(entity.getData().getMember_notice());
            etDocumentRemark.setEnabled(false);

            ImageLoaderUtils.LoadImage(DocumentActivity.this, entity.getData().getVouchers_img(), ivDocumentUpload);
            ivDocumentUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] temp = {entity.getData().getVouchers_img()};
                    FodderImageActivity.launch(DocumentActivity.this, temp, 1, false, 0);
                }
            });

            tvDocumentRefuse.setVisibility(View.VISIBLE);
            tvDocumentRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRefuseDialog();
                }
            });

            tvDocumentAgree.setText("审核通过");
            tvDocumentAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent before the dialog is shown; postOrderCheck hides the
                    // dialog when the response arrives.
                    mPresenter.postOrderCheck(orderId);
                    showLoadingDialog();
                }
            });
            tvDocumentHint.setVisibility(View.GONE);
        } else {                    //上传凭证
            // Request code 100 must match the check in onActivityResult.
            ImageLoaderUtils.LoadImage(DocumentActivity.this, R.drawable.ic_order_upload, ivDocumentUpload);
            ivDocumentUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DocumentActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, 100);
                }
            });

            //设置电话按钮的点击事件
            tvNopayPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirms before dialing the payee's mobile; only the positive button opens
                    // the dialer.
                    new CircleDialog.Builder()
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                    params.radius = 3;
                                }
                            })
                            .setTitle("提示")
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    params.textColor = getResources().getColor(R.color.app_color_text_1);
                                    params.textSize = 18;
                                    params.padding = new int[]{60, 60, 60, 0};
                                }
                            })
                            .setWidth(0.8f)
                            .setText("你确定要给" + entity.getData().getPayee_mobile() + "拨打电话么？")
                            .configText(new ConfigText() {
                                @Override
                                public void onConfig(TextParams params) {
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
                                    dialPhone("" + entity.getData().getPayee_mobile());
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
            });

            // In upload mode the submit button gets no click listener here. One is attached only
            // in onActivityResult once an image is picked, so tapping submit before that does
            // nothing.
            tvDocumentRefuse.setVisibility(View.GONE);

            // Shows "提交" when is_return is 0 and "重新提交" otherwise.
            tvDocumentAgree.setText(entity.getData().getIs_return() == 0?"提交":"重新提交");
            tvDocumentAgree.setBackgroundColor(getResources().getColor(R.color.app_color_theme_click));
            tvDocumentHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The refuse request is sent only from the positive button; the negative button just closes
     * the dialog.
     */
    private void showRefuseDialog() {
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.radius = 3;
                    }
                })
                .setTitle("提示")
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_text_1);
                        params.textSize = 18;
                        params.padding = new int[]{60, 60, 60, 0};
                    }
                })
                .setWidth(0.8f)
                .setText("你确定要拒绝审核该订单吗？")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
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
                        mPresenter.postOrderRefuse(orderId);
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

    @Override
    public void uploadFile(UploadEntity entity) {
        if (entity == null || entity.getCode() != 0) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
            hideLoadingDialog();
        } else {
            mPresenter.postDocument(orderId, entity.getData().getUrl(), etDocumentRemark.getText().toString());
        }
    }

    @Override
    public void postDocument(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            EventBus.getDefault().post(new DocumentEvent(0));
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
            finish();
        }
    }

    @Override
    public void postOrderCheck(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            if (entity.getCode() == 0) {
                EventBus.getDefault().post(new DocumentEvent(1));
            }
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
            finish();
        }
    }

    @Override
    public void postOrderRefuse(BaseEntity entity) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            if (entity.getCode() == 0) {
                EventBus.getDefault().post(new DocumentEvent(1));
            }
            ToastUtils.showShort(getApplicationContext(), entity.getMessage());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker when items were chosen
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // Single-select mode, so index 0 is the chosen image.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                File file = new File(images.get(0).path);
                // Sent as form field "file" under the file's own name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                //设置控件
                ImageLoaderUtils.LoadImage(DocumentActivity.this, images.get(0).path, ivDocumentUpload);
                // The new background marks submit as active now that an image is ready.
                tvDocumentAgree.setBackground(getResources().getDrawable(R.drawable.btn_square_agree));
                tvDocumentAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.uploadFile(part);
                        showLoadingDialog();
                    }
                });
            } else {
                ToastUtils.showShort(DocumentActivity.this, "加载失败");
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
