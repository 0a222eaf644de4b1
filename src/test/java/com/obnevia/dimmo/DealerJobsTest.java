/*
 * Tests the gate screen that the Mine tab's entries open for users who are not yet dealers, and
 * the dealer form behind it. The phone chosen picks the gate. form() opens the fund entry, asserts
 * the gate's exact text, taps its action and waits for the form. fill() enters the same identity
 * data each time, and user() slices a user's record out of the server's users text for the status
 * and apply checks.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.apply.ApplyDealerActivity;
import com.obnevia.dimmo.ui.apply.PermissionActivity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.utils.PreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gate the Mine tab's entries show users who are not dealers yet, applying as a
 * dealer and completing the audit data.
 */
public class DealerJobsTest extends DealerHarness {

    /** The gate a user with this phone sees on the fund entry, and the form its action opens. */
    private ApplyDealerActivity form(String phone, String gate, String shows) {
        // The gate text is compared whole, so any extra line on the gate fails here.
        mine(phone, R.id.rl_business_fund);
        PermissionActivity permission = next(PermissionActivity.class);
        assertEquals(gate, shown(permission));
        permission.findViewById(R.id.tv_permission_action).performClick();
        ApplyDealerActivity form = next(ApplyDealerActivity.class);
        waitForText(form, shows);
        return form;
    }

    /**
     * The same name goes into both the account field and the contact field, so the stored record's
     * realname and contact_name match.
     */
    private void fill(ApplyDealerActivity form, String name) {
        ((EditText) form.findViewById(R.id.et_account_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_account_id)).setText("330100199001011234");
        ((EditText) form.findViewById(R.id.et_account_address)).setText("杭州市");
        ((EditText) form.findViewById(R.id.et_person_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_person_phone)).setText("13900000000");
    }

    private static String user(int id) {
        // Splits the text after the first "id":N, and keeps it up to the next {"id":, which is the
        // rest of that user's record. The trailing comma keeps id 3 from matching id 30.
        return server.json("users").split("\"id\":" + id + ",")[1].split("\\{\"id\":")[0];
    }

    @Test
    public void underReviewCallsTheCounsellor() {
        mine("13800000005", R.id.rl_business_team);
        PermissionActivity permission = next(PermissionActivity.class);
        assertEquals("正在审核中\n请耐心等待审核\n联系辅导员\n", shown(permission));
        // Taps before the contact's number has loaded do nothing; the user taps again.
        waitUntil(() -> permission.findViewById(R.id.tv_permission_action).performClick()
                && ShadowDialog.getLatestDialog() != null);
        idle();
        // The dialog names the contact number that has loaded.
        assertTrue(texts(dialog()).contains("你确定要给13800000002拨打电话么？"));
        tapIn(dialog(), "确定");
        // Confirming starts an ACTION_DIAL intent, which the shadow application records instead of
        // dialling.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void applyingAsADealer() throws Exception {
        ApplyDealerActivity form = form("13800000003", "无访问权限\n该版块仅向经销商开放\n申请成为经销商\n", "请选择");
        form.findViewById(R.id.tv_select_grade_msg).performClick();
        idle();
        // Picks position 3 of the level list; the record check below shows it stored as level_id
        // 104.
        first(dialog(), ListView.class).performItemClick(null, 3, 3);
        idle();
        // The person type is stored as type 1, and it adds the photo upload row to the form.
        form.findViewById(R.id.rb_type_person).performClick();
        assertTrue(shown(form).contains("申请等级\n市级代理\n真实姓名\n身份证号码\n个人地址\n上传手持身份证照"));
        fill(form, "钱多多");
        form.findViewById(R.id.iv_picture_upload).performClick();
        pickImage(form, "photo.png");
        // The agreement must be ticked, or submit stops with a local toast, as the mistakes test
        // shows.
        form.findViewById(R.id.cb_apply_tips).performClick();
        tap(form, "提交");
        waitUntil(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // After submitting, the gate opens again and now shows the under-review state.
        assertEquals("正在审核中\n请耐心等待审核\n联系辅导员\n", shown(next(PermissionActivity.class)));
        assertTrue(user(3), user(3).contains("\"member_status\":3"));
        // The regex fixes the order of the apply fields as the server stored them.
        assertTrue(user(3), user(3).matches(".*\"apply\":\\{\"level_id\":104,\"type\":1,\"realname\":\"钱多多\",\"identify\":\"330100199001011234\","
                + "\"card_img\":\"http[^\"]*photo.png\",\"contact_name\":\"钱多多\",\"contact_phone\":\"13900000000\",\"registered\":\"杭州市\".*"));
    }

    @Test
    public void completingTheAuditData() {
        // User 6 sees a different gate text and a different form from user 3.
        ApplyDealerActivity form = form("13800000006", "资料待提交\n资料审核通过后才能订货\n完善资料\n", "特约经销商");
        assertTrue(shown(form).contains("完善审核资料"));
        fill(form, "上海杰伦商贸有限公司");
        form.findViewById(R.id.cb_apply_tips).performClick();
        form.findViewById(R.id.tv_apply_action).performClick();
        waitUntil(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(user(6).contains("\"member_status\":3"));
        // Neither a type nor a level was chosen in this test, yet the record stores type 2 and
        // level 105.
        assertTrue(user(6).contains("\"type\":2,\"level_id\":105,\"realname\":\"上海杰伦商贸有限公司\""));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        ApplyDealerActivity form = form("13800000006", "资料待提交\n资料审核通过后才能订货\n完善资料\n", "特约经销商");
        TextView tips = form.findViewById(R.id.tv_apply_tips);
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        // Spans are taken in text order: the first opens protocol type 4 and the second opens type
        // 5.
        links[0].onClick(tips);
        assertEquals("http://h5.example/#/protocol?type=4", next(WebViewActivity.class).getIntent().getStringExtra("url"));
        links[1].onClick(tips);
        assertEquals("http://h5.example/#/protocol?type=5", next(WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void applyMistakesShowTheirMessages() {
        ApplyDealerActivity form = form("13800000003", "无访问权限\n该版块仅向经销商开放\n申请成为经销商\n", "请选择");
        fill(form, "钱多多");
        tap(form, "提交");
        // Checked at once, because the unticked agreement is refused locally, before any request.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

        // Ticked but no level picked: the server refuses with its message and the form stays.
        form.findViewById(R.id.cb_apply_tips).performClick();
        tap(form, "提交");
        waitUntil(() -> "请选择申请的等级".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // The refused application leaves member_status at 1.
        assertTrue(user(3).contains("\"member_status\":1"));
    }

    @Test
    public void aPhotoUploadTheServerRefusesSaysSo() throws Exception {
        ApplyDealerActivity form = form("13800000003", "无访问权限\n该版块仅向经销商开放\n申请成为经销商\n", "请选择");
        // The session ends on the server, so the upload is answered with an error code.
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, "expired");
        form.findViewById(R.id.iv_picture_upload).performClick();
        pickImage(form, "photo.png");
        // The refused upload shows its toast, and the form stays open.
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
