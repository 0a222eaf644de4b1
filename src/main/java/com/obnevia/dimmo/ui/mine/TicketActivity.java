/*
 * Lets the user view and edit invoice details: company, tallage, contact name, phone, a
 * province/city/district region and a street address. The launching screen passes a settings
 * object in the intent, and bindData copies it into the form and into the six region id and name
 * fields, which the region picker can later overwrite. The toolbar's right action sends every
 * field plus those region values to the injected presenter and shows a loading dialog. The
 * presenter answers through putUserTicket, which hides the dialog; on code 0 it also posts a
 * settings-changed event and closes the screen.
 */
package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.obnevia.dimmo.event.SettingChangeEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.contract.TicketContract;
import com.obnevia.dimmo.ui.mine.entity.RegionEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.ui.mine.presenter.TicketPresenter;
import com.obnevia.dimmo.utils.ConvertUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class TicketActivity extends BaseActivity<TicketPresenter> implements TicketContract.View {

    @BindView(R.id.tb_ticket)
    TranslucentToolBar tbTicket;

    /**
     * Region tree parsed from region.json each time the picker opens. Only element 0 is read: its
     * children are provinces, each province's children are cities, and each city may have a null
     * district list.
     */
    private List<RegionEntity> provinces;
    /**
     * Picker labels built parallel to provinces: options2Items.get(x) holds the cities of province
     * x, and options3Items.get(x).get(y) holds the districts of city y. Because they run parallel,
     * picker indexes map straight back into provinces.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @BindView(R.id.et_ticket_company)
    EditText etTicketCompany;
    @BindView(R.id.et_ticket_tallage)
    EditText etTicketTallage;
    @BindView(R.id.et_ticket_name)
    EditText etTicketName;
    @BindView(R.id.et_ticket_phone)
    EditText etTicketPhone;
    @BindView(R.id.et_ticket_address)
    TextView etTicketAddress;
    @BindView(R.id.et_ticket_address_msg)
    EditText etTicketAddressMsg;
    /**
     * Settings object read from the intent; it only seeds the form and the region fields below.
     */
    private UserInfoEntity.DataBean.SettingBean userInfo;
    /**
     * Region ids sent on save. They stay 0 until bindData or the picker sets them, and district is
     * reset to 0 when the chosen city has no districts.
     */
    private int province, city, district;
    private String provinceName, cityName, districtName;

    /**
     * Puts the settings object into the intent as a serializable extra under KEY_USER_INFO, which
     * bindData reads back.
     */
    public static void launch(Activity context, UserInfoEntity.DataBean.SettingBean userInfo) {
        Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtra(DimmoConstants.KEY_USER_INFO, userInfo);
        context.startActivity(intent);
    }


    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the app component and injects this screen, which
        // fills mPresenter before it is used by the toolbar's save action.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbTicket.setAllData("开票信息", R.drawable.ic_back_black, null, 0, "保存", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Sends the text of each field as typed, together with the region ids and names
                // last set by bindData or the picker.
                mPresenter.putUserTicket(etTicketCompany.getText().toString(), etTicketTallage.getText().toString(),
                        etTicketName.getText().toString(), etTicketPhone.getText().toString(),
                        province, city, district,
                        provinceName, cityName, districtName,
                        etTicketAddressMsg.getText().toString());
                // The dialog stays up until the presenter calls putUserTicket.
                showLoadingDialog();
            }
        });
    }

    @Override
    public void bindData() {
        // Without an intent the form stays empty and all region ids stay 0.
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() != null) {
            userInfo = (UserInfoEntity.DataBean.SettingBean) getIntent().getSerializableExtra(DimmoConstants.KEY_USER_INFO);
            // The address text uses app_color_text_1 only when all three region names are
            // non-empty; otherwise it uses app_color_text_5.
            if (!TextUtils.isEmpty(userInfo.getIn_province_name()) && !TextUtils.isEmpty(userInfo.getIn_city_name()) && !TextUtils.isEmpty(userInfo.getIn_district_name())) {
                etTicketAddress.setTextColor(getResources().getColor(R.color.app_color_text_1));
            } else {
                etTicketAddress.setTextColor(getResources().getColor(R.color.app_color_text_5));
            }
            etTicketCompany.setText(userInfo.getInvoice_title());
            etTicketTallage.setText(userInfo.getDuty_paragraph());
            etTicketName.setText(userInfo.getIn_name());
            etTicketPhone.setText(userInfo.getIn_phone());
            // Names are joined with no separator, so the names "A", "B" and "C" display as "ABC".
            etTicketAddress.setText(userInfo.getIn_province_name() + userInfo.getIn_city_name() + userInfo.getIn_district_name());
            etTicketAddressMsg.setText(userInfo.getIn_address());

            // Seeding the region state here means a save made without opening the picker resends
            // the stored region.
            province = userInfo.getIn_province();
            city = userInfo.getIn_city();
            district = userInfo.getIn_district();
            provinceName = userInfo.getIn_province_name();
            cityName = userInfo.getIn_city_name();
            districtName = userInfo.getIn_district_name();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ticket;
    }

    @Override
    public void putUserTicket(BaseEntity ticketEntity) {
        hideLoadingDialog();
        // A null response is treated as a failed request and gets a generic toast.
        if (ticketEntity == null) {
            ToastUtils.showShort(getApplicationContext(), "请求失败");
        } else {
            // Code 0 means success: the posted SettingChangeEvent(true) notifies subscribers, and
            // then the screen finishes. The server message is toasted in both cases.
            if(ticketEntity.getCode() == 0){
                EventBus.getDefault().post(new SettingChangeEvent(true));
                finish();
            }
            ToastUtils.showShort(getApplicationContext(), ticketEntity.getMessage());
        }
    }

    @OnClick(R.id.et_ticket_address)
    public void onViewClicked() {
        // The label lists are fields, so they are cleared here; otherwise reopening the picker
        // would append a second copy of every entry.
        provinces = new ArrayList<>();
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        try {
            // The asset is read to a string and parsed by Gson. The TypeToken supplies the full
            // List<RegionEntity> type, which a class literal cannot carry.
            String data = ConvertUtils.toString(getAssets().open("region.json"));//从asset文件夹中获取json数据
            Type type = new TypeToken<List<RegionEntity>>() {
            }.getType();
            provinces = new Gson().fromJson(data, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int x = 0; x < provinces.get(0).get_child().size(); x++) {
            options1Items.add(provinces.get(0).get_child().get(x).getName());

            ArrayList<String> options2Item = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
            for (int y = 0; y < provinces.get(0).get_child().get(x).get_child().size(); y++) {
                options2Item.add(provinces.get(0).get_child().get(x).get_child().get(y).getName());

                ArrayList<String> options4Item = new ArrayList<>();
                // A city with no district list gets a single blank entry. This keeps the third
                // wheel's indexes aligned with the tree; for example, a districtless city 2 of
                // province 0 yields options3Items.get(0).get(2) == [""].
                if(provinces.get(0).get_child().get(x).get_child().get(y).get_child() != null){
                    for (int z = 0; z < provinces.get(0).get_child().get(x).get_child().get(y).get_child().size(); z++) {
                        options4Item.add(provinces.get(0).get_child().get(x).get_child().get(y).get_child().get(z).getName());
                    }
                    options3Item.add(options4Item);
                } else {
                    options4Item.add("");
                    options3Item.add(options4Item);
                }
            }
            options2Items.add(options2Item);
            options3Items.add(options3Item);
        }

        // The picker is rebuilt on each tap. All three wheels are cyclic, taps outside do not
        // dismiss it, and isRestoreItem moves the lower wheels back to their first item whenever a
        // higher wheel changes.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Maps the three wheel positions back into the same tree the labels came from. For
            // example, (3, 1, 0) takes province 3's id and name, then its city 1, then that city's
            // district 0.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.get(0).get_child().get(options1).getId();
                provinceName = provinces.get(0).get_child().get(options1).getName();
                city = provinces.get(0).get_child().get(options1).get_child().get(options2).getId();
                cityName = provinces.get(0).get_child().get(options1).get_child().get(options2).getName();
                // A null district list corresponds to the blank entry added above, so district
                // becomes 0 and its name becomes empty.
                if(provinces.get(0).get_child().get(options1).get_child().get(options2).get_child() != null){
                    district = provinces.get(0).get_child().get(options1).get_child().get(options2).get_child().get(options3).getId();
                    districtName = provinces.get(0).get_child().get(options1).get_child().get(options2).get_child().get(options3).getName();
                } else {
                    district = 0;
                    districtName = "";
                }
                // Once a region is chosen, the address shows in the normal text colour.
                etTicketAddress.setText(provinceName + cityName + districtName);
                etTicketAddress.setTextColor(getResources().getColor(R.color.app_color_text_1));
            }
        }).setCyclic(true, true, true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Wheel changes before confirmation are ignored; only onOptionsSelect updates
                    // state.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择地址")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(20)//滚轮文字大小
                .setTitleColor(getResources().getColor(R.color.app_color_text_1))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.app_color_brand))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.app_color_brand))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.config_color_white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.config_color_white))//滚轮背景颜色
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(true, true, true)//循环与否
                .setOutSideCancelable(false)//点击外部dismiss
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Pairs the three parallel lists, so wheel two shows options2Items.get(options1) and wheel
        // three shows options3Items.get(options1).get(options2).
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
