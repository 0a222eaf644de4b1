/*
 * Shows a form for adding or editing a shipping address and sends it through the injected
 * presenter. bindView reads addressType from the launching intent: 0 or 2 adds an address and
 * shows the paste-to-recognise panel, and 1 edits, hiding the panel and reading the address model
 * from the intent. bindData then prefills the form in edit mode. The region ids and names sit in
 * shared fields that bindData, the region picker or the recognise response write and that saving
 * reads. The presenter answers through postData, putData and postResolveData, which hide the
 * loading dialog and, on code 0, post an AddressCompileEvent and close the screen.
 */
package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.AddressCompileEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.contract.AddressCompileContract;
import com.obnevia.dimmo.ui.mine.entity.AddressCompileEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressResolveEntity;
import com.obnevia.dimmo.ui.mine.entity.RegionEntity;
import com.obnevia.dimmo.ui.mine.presenter.AddressCompilePresenter;
import com.obnevia.dimmo.utils.ConvertUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 添加/修改收货地址
 */

public class AddressCompileActivity extends BaseActivity<AddressCompilePresenter> implements AddressCompileContract.View {

    @BindView(R.id.tb_address_compile)
    TranslucentToolBar tbAddressCompile;
    @BindView(R.id.rl_compile_discern)
    RelativeLayout rlCompileDiscern;
    @BindView(R.id.et_compile_discern)
    EditText etCompileDiscern;
    @BindView(R.id.et_compile_name)
    EditText etCompileName;
    @BindView(R.id.et_compile_phone)
    EditText etCompilePhone;
    @BindView(R.id.et_compile_region)
    TextView etCompileRegion;
    @BindView(R.id.et_compile_detail)
    EditText etCompileDetail;
    @BindView(R.id.cb_compile_default)
    CheckBox cbCompileDefault;

    /**
     * Mode chosen by the caller: 0 and 2 add a new address and 1 edits addressData. Any other
     * value sets no title, and the save branch then calls no presenter method.
     */
    private int addressType;
    /**
     * Address being edited, read from the intent only when addressType is 1; bindData dereferences
     * it only in that mode.
     */
    private AddressEntity.DataBeanX.DataBean addressData;

    /**
     * Record and region values sent on save, and id is set and used only in edit mode, by putData.
     * Each source (bindData, the picker, the recognise response) writes every id together with its
     * name, so each pair comes from the same source.
     */
    private int id;
    private int province;
    private String provinceName;
    private int city;
    private String cityName;
    private int district;
    private String districtName;
    /**
     * 1 when the default checkbox is checked and 0 otherwise; only the checkbox listener changes
     * it.
     */
    private int isDefault = 0;

    /**
     * Region tree parsed from assets. The first element is a root whose children are provinces,
     * their children are cities, and a city's district list may be null.
     */
    private List<RegionEntity> provinces;
    /**
     * Picker columns kept parallel to the tree: options2Items.get(i) lists the cities of province
     * i and options3Items.get(i).get(j) lists the districts of city j, so the picker's selected
     * indexes map straight back into provinces.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Starts the screen with the mode and, for editing, the address to prefill; bindView reads the
     * model back with getSerializableExtra, and only in mode 1.
     */
    public static void launch(Activity from, int addressType, AddressEntity.DataBeanX.DataBean addressData) {
        Intent intent = new Intent(from, AddressCompileActivity.class);
        intent.putExtra(DimmoConstants.KEY_ADDRESS_TYPE, addressType);
        intent.putExtra(DimmoConstants.KEY_ADDRESS_MODEL, addressData);
        from.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the application component and injects this activity,
        // which sets the mPresenter used by the click and save handlers.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Without extras nothing in this block runs, so addressType stays 0 and the title, back
        // button and checkbox listener are not set.
        if (getIntent() != null && getIntent().getExtras() != null) {
            addressType = getIntent().getIntExtra(DimmoConstants.KEY_ADDRESS_TYPE, 0);

            setStatusBarColor(getResources().getColor(R.color.config_color_white));
            setStatusTextColor(1);
            // Cases 0 and 2 set up the same add screen; they differ only in which event postData
            // posts after a successful save.
            switch (addressType) {
                case 0://创建新地址
                    rlCompileDiscern.setVisibility(View.VISIBLE);
                    tbAddressCompile.setTitle("添加地址");
                    break;
                case 1://修改地址
                    rlCompileDiscern.setVisibility(View.GONE);
                    addressData = (AddressEntity.DataBeanX.DataBean) getIntent().getSerializableExtra(DimmoConstants.KEY_ADDRESS_MODEL);
                    tbAddressCompile.setTitle("修改地址");
                    break;
                case 2:
                    rlCompileDiscern.setVisibility(View.VISIBLE);
                    tbAddressCompile.setTitle("添加地址");
                    break;
            }
            tbAddressCompile.setLeftIcon(R.drawable.ic_back_black);
            tbAddressCompile.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            cbCompileDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        isDefault = 1;
                    } else {
                        isDefault = 0;
                    }
                }
            });

        }
    }

    @Override
    public void bindData() {
        // In edit mode the stored address is copied into the form and into the region fields, so
        // saving without reopening the picker resends the original province, city and district.
        if (addressType == 1) {
            etCompileName.setText(addressData.getConsignee());
            etCompilePhone.setText(addressData.getMobile());
            // The names are joined with no separator, the same as the text the picker and the
            // recognise callback display.
            etCompileRegion.setText(addressData.getProvince_name() + addressData.getCity_name() + addressData.getDistrict_name());
            etCompileDetail.setText(addressData.getAddress());
            cbCompileDefault.setChecked(addressData.getIs_default() == 1);

            id = addressData.getId();
            province = addressData.getProvince();
            provinceName = addressData.getProvince_name();
            city = addressData.getCity();
            cityName = addressData.getCity_name();
            district = addressData.getDistrict();
            districtName = addressData.getDistrict_name();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_compile;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void postData(AddressCompileEntity entity) {
        hideLoadingDialog();
        // A null response counts as a failed add. Otherwise the server message is shown whatever
        // the code, and the screen stays open on a nonzero code so the user can try again.
        if (null == entity) {
            ToastUtils.showShort(AddressCompileActivity.this, "添加失败");
        } else {
            if (entity.getCode() == 0) {
                // Posts 0 for mode 0 and 2 for any other add mode, so listeners can tell the two
                // add flows apart; putData posts 1 for edits.
                if (addressType == 0) {
                    EventBus.getDefault().post(new AddressCompileEvent(0));
                } else {
                    EventBus.getDefault().post(new AddressCompileEvent(2));
                }

                finish();
            }
            ToastUtils.showShort(AddressCompileActivity.this, entity.getMessage());
        }
    }

    @Override
    public void putData(BaseEntity entity) {
        hideLoadingDialog();
        // Same handling as postData, but for the edit request: null counts as a failure, and code
        // 0 posts event 1 and closes the screen.
        if (null == entity) {
            ToastUtils.showShort(AddressCompileActivity.this, "修改失败");
        } else {
            if (entity.getCode() == 0) {
                EventBus.getDefault().post(new AddressCompileEvent(1));

                finish();
            }
            ToastUtils.showShort(AddressCompileActivity.this, entity.getMessage());
        }
    }

    @Override
    public void postResolveData(AddressResolveEntity entity) {
        hideLoadingDialog();
        if (null == entity) {
            ToastUtils.showShort(AddressCompileActivity.this, "解析出错");
        } else {
            // On code 0 the parsed address overwrites every form field and all six region fields,
            // with the district name taken from getCounty_name. On a nonzero code the form is left
            // as it was and only the message is shown.
            if (entity.getCode() == 0) {
                province = entity.getData().getProvince();
                provinceName = entity.getData().getProvince_name();
                city = entity.getData().getCity();
                cityName = entity.getData().getCity_name();
                district = entity.getData().getDistrict();
                districtName = entity.getData().getCounty_name();

                etCompileRegion.setText(provinceName + cityName + districtName);
                etCompileName.setText(entity.getData().getName());
                etCompilePhone.setText(entity.getData().getMobile());
                etCompileDetail.setText(entity.getData().getDetail());
            }
            ToastUtils.showShort(AddressCompileActivity.this, entity.getMessage());
        }
    }


    @OnClick({R.id.tv_compile_discern, R.id.et_compile_region, R.id.tv_address_compile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_compile_discern://识别
                // Sends the pasted text to be parsed; postResolveData closes the loading dialog
                // again.
                mPresenter.postResolveData(etCompileDiscern.getText().toString());
                showLoadingDialog();
                break;
            case R.id.et_compile_region://地区
                // The region tree is reloaded from region.json each time the picker opens. If
                // reading or parsing throws, the error is only printed and provinces keeps the
                // empty list created here.
                provinces = new ArrayList<>();
                try {
                    String regionJson = ConvertUtils.toString(getAssets().open("region.json"));
                    Gson gson = new Gson();
                    provinces = gson.fromJson(regionJson, new TypeToken<List<RegionEntity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 每次打开选择器时重新构建选项，避免重复追加
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                // Builds the three picker columns from the children of the root node
                // provinces.get(0).
                for (int i = 0; i < provinces.get(0).get_child().size(); i++) {
                    //省份
                    options1Items.add(provinces.get(0).get_child().get(i).getName());
                    ArrayList<String> options2Items_02 = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Items_02 = new ArrayList<>();
                    for (int j = 0; j < provinces.get(0).get_child().get(i).get_child().size(); j++) {
                        //城市
                        options2Items_02.add(provinces.get(0).get_child().get(i).get_child().get(j).getName());
                        ArrayList<String> options3Items_03 = new ArrayList<>();
                        // A city with no district list gets a single empty-string entry, so every
                        // city still has one third-column item and options3 stays a valid index.
                        // The select handler checks the same null to fall back to district 0.
                        if (provinces.get(0).get_child().get(i).get_child().get(j).get_child() != null) {
                            for (int k = 0; k < provinces.get(0).get_child().get(i).get_child().get(j).get_child().size(); k++) {
                                //区县
                                options3Items_03.add(provinces.get(0).get_child().get(i).get_child().get(j).get_child().get(k).getName());
                            }
                            options3Items_02.add(options3Items_03);
                        } else {
                            options3Items_03.add("");
                            options3Items_02.add(options3Items_03);
                        }
                    }
                    //地点
                    options2Items.add(options2Items_02);
                    options3Items.add(options3Items_02);
                }

                //条件选择器
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(AddressCompileActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String region = null;
                        // Example: options1 = 2, options2 = 0 and options3 = 5 give the name of
                        // province 2, then its city 0, then that city's district 5. For a city
                        // whose district list is null, only the first two names are joined.
                        if (provinces.get(0).get_child().get(options1).get_child().get(options2).get_child() != null) {
                            region = provinces.get(0).get_child().get(options1).getName()
                                    + provinces.get(0).get_child().get(options1).get_child().get(options2).getName()
                                    + provinces.get(0).get_child().get(options1).get_child().get(options2).get_child().get(options3).getName();
                        } else {
                            region = provinces.get(0).get_child().get(options1).getName()
                                    + provinces.get(0).get_child().get(options1).get_child().get(options2).getName();
                        }
                        // The chosen ids and names replace whatever bindData or the recognise
                        // response stored.
                        province = provinces.get(0).get_child().get(options1).getId();
                        provinceName = provinces.get(0).get_child().get(options1).getName();
                        city = provinces.get(0).get_child().get(options1).get_child().get(options2).getId();
                        cityName = provinces.get(0).get_child().get(options1).get_child().get(options2).getName();
                        if (provinces.get(0).get_child().get(options1).get_child().get(options2).get_child() != null) {
                            district = provinces.get(0).get_child().get(options1).get_child().get(options2).get_child().get(options3).getId();
                            districtName = provinces.get(0).get_child().get(options1).get_child().get(options2).get_child().get(options3).getName();
                        } else {
                            // Matches the empty placeholder item added for cities without
                            // districts.
                            district = 0;
                            districtName = "";
                        }

                        etCompileRegion.setText(region);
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

                // Passing all three lists makes a linked picker whose second and third columns
                // follow the current first and second selections.
                pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_address_compile://保存
                // Modes 0 and 2 create through postData, and mode 1 updates through putData with
                // the stored id. Region values are whatever bindData, the picker or the recognise
                // response last stored; if none of them ran, the ids stay 0 and the names stay
                // null.
                switch (addressType) {
                    case 0://创建新地址
                        mPresenter.postData(etCompileName.getText().toString(), etCompilePhone.getText().toString(), province, city, district, provinceName, cityName, districtName, etCompileDetail.getText().toString(), "", isDefault);
                        break;
                    case 1://修改地址
                        mPresenter.putData(id, etCompileName.getText().toString(), etCompilePhone.getText().toString(), province, city, district, provinceName, cityName, districtName, etCompileDetail.getText().toString(), "", isDefault);
                        break;
                    case 2:
                        mPresenter.postData(etCompileName.getText().toString(), etCompilePhone.getText().toString(), province, city, district, provinceName, cityName, districtName, etCompileDetail.getText().toString(), "", isDefault);
                        break;
                }

                // postData or putData closes the dialog when the presenter reports back.
                showLoadingDialog();
                break;
        }

    }
}
