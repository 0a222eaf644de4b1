/*
 * Calls the application's DimmoApi directly and blocks on each observable with blockingFirst,
 * without any screen. The flow needs this order: request a code, fail with a wrong one, be refused
 * the profile without a token, log in with the issued code, store the token and its type in
 * PreUtils, then read the profile.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.utils.PreUtils;

import org.junit.Test;

/**
 * The Application's DimmoApi, pointed at the stand-in server by the "dimmo.api" setting: an SMS
 * code logs in, the stored token is sent with later calls and the answers parse into entities.
 */
public class NetworkTest extends Harness {

    @Test
    public void smsLoginThenProfileWithTheStoredToken() {
        String phone = "13800000002";
        assertEquals(0, api().postSms(phone, 1).blockingFirst().getCode());
        LoginEntity wrong = api().postLogin(phone, "000000", "", 1, 0, "", "", "", "", 2).blockingFirst();
        assertNotEquals(0, wrong.getCode());
        // No token is stored yet, so the profile call is answered with 401.
        assertEquals(401, api().getUserInfo().blockingFirst().getCode());

        // server.smsCode returns the code issued by postSms above, so this login must succeed.
        LoginEntity login = api().postLogin(phone, server.smsCode(phone), "", 1, 0, "", "", "", "", 2).blockingFirst();
        assertEquals(0, login.getCode());
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, login.getData().getAccess_token());
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, login.getData().getToken_type());
        UserInfoEntity me = api().getUserInfo().blockingFirst();
        assertEquals(0, me.getCode());
        assertEquals("小明", me.getData().getSetting().getNickname());
    }
}
