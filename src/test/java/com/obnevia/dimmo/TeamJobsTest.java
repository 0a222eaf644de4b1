/*
 * Drives the team screens of the seeded dealer with id 2, opened from the Mine tab's team row
 * through DealerHarness. Covered are the header and member list, a member's detail, the invite
 * list, and the pending applications with their approve and refuse outcomes. team and pending open
 * a screen and wait for a known name, so its list has loaded; open taps the first pending row.
 * Results are checked both on screen and in the server's users JSON.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnevia.dimmo.ui.team.DealerCheckActivity;
import com.obnevia.dimmo.ui.team.TeamActivity;
import com.obnevia.dimmo.ui.team.TeamCheckActivity;
import com.obnevia.dimmo.ui.team.TeamInfoActivity;
import com.obnevia.dimmo.ui.team.TeamInviteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The team screen from the Mine tab, its members, invitees and pending applications.
 */
public class TeamJobsTest extends DealerHarness {

    private TeamActivity team() {
        mine("13800000002", R.id.rl_business_team);
        TeamActivity team = next(TeamActivity.class);
        waitForText(team, "赵敏");
        return team;
    }

    private TeamCheckActivity pending() {
        // The pending list is reached from the team screen, whose load is awaited first.
        team().findViewById(R.id.rl_team_check).performClick();
        TeamCheckActivity list = next(TeamCheckActivity.class);
        waitForText(list, "孙丽");
        return list;
    }

    private DealerCheckActivity open(TeamCheckActivity list) {
        // The list holds one application, so row 0 is it; once it is approved the list shows 暂无数据.
        tapRow(list.findViewById(R.id.rv_team_next), 0);
        return next(DealerCheckActivity.class);
    }

    @Test
    public void teamShowsHeaderMembersAndMemberDetail() {
        TeamActivity team = team();
        assertTrue(shown(team).contains("李明\n省级代理\n上级：王建国 13800000001"));
        tapRow(team.findViewById(R.id.rv_team), 0);
        TeamInfoActivity info = next(TeamInfoActivity.class);
        waitForText(info, "授权截止：2026-01-05");
        assertTrue(shown(info).contains("库存\n2\n"));
        assertTrue(shown(info).contains("110105199201011234\n联系电话\n13800000004"));
    }

    @Test
    public void invitesListEveryInvitedUser() {
        team().findViewById(R.id.rl_team_invite).performClick();
        TeamInviteActivity invite = next(TeamInviteActivity.class);
        waitForText(invite, "周老板");
        assertTrue(shown(invite).contains("赵敏\n特约经销商\n2024-01-05 11:30:00\n丽丽"));
    }

    @Test
    public void pendingApplicationShowsItsDetails() {
        DealerCheckActivity check = open(pending());
        assertTrue(shown(check).contains("经销商名称\n市级代理\n真实姓名\n孙丽\n身份证号码\n440305199503031234"));
    }

    @Test
    public void approvingClearsTheApplicationFromTheList() {
        TeamCheckActivity list = pending();
        DealerCheckActivity check = open(list);
        tap(check, "通过");
        waitUntil(check::isFinishing);
        assertEquals("已通过审核", ShadowToast.getTextOfLatestToast());
        waitForText(list, "暂无数据");
        assertFalse(shown(list).contains("孙丽"));
        // Approving sets user 5's member_status to 0 and level_id to 104. The check matches exact
        // JSON text, so it also depends on field order.
        assertTrue(server.json("users").contains("\"id\":5,\"username\":\"13800000005\",\"member_status\":0,\"level_id\":104"));
    }

    @Test
    public void refusingSetsTheApplicantBackToCompleteData() {
        DealerCheckActivity check = open(pending());
        tap(check, "拒绝");
        waitUntil(check::isFinishing);
        assertEquals("已拒绝该申请", ShadowToast.getTextOfLatestToast());
        // Refusing sets user 5's member_status to 2.
        assertTrue(server.json("users").contains("\"id\":5,\"username\":\"13800000005\",\"member_status\":2"));
    }

    @Test
    public void anApplicationHandledElsewhereIsRefusedWithTheServersMessage() {
        DealerCheckActivity again = open(pending());
        // Approves user 5 through the API first, so the screen's later approval finds no
        // application. The screen shows the server's message and stays open.
        api().putCheck(5).blockingFirst();
        tap(again, "通过");
        waitUntil(() -> "申请不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
