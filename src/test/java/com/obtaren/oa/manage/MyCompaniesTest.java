/*
 * One test opens "my companies" as a fresh Company's admin and follows two rows. 企业群聊 must start
 * ChatActivity with a ChatInfo that carries the company's IM group id and name. 管理 must open the
 * org chart manager titled with the company's name, listing both departments and the admin, who is
 * marked 主管理员.
 */
package com.obtaren.oa.manage;

import android.content.Intent;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.work.manage.MyCompanyOrgActivity;
import com.obtaren.oa.work.manage.organizatioal.OrganizationalManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obtaren.oa.manage.Company.shows;
import static com.obtaren.oa.manage.Company.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Workbench icon "001": the companies I administer, their group chat and the org chart manager. */
@RunWith(RobolectricTestRunner.class)
public class MyCompaniesTest {
    @Test
    public void myCompanyOpensItsGroupChatAndTheOrgChartManager() {
        Company c = new Company();
        MyCompanyOrgActivity mine = c.myCompanies();
        assertEquals("我的企业", App.text(mine, R.id.tv_title));

        tap(mine, "企业群聊");
        // The chat activity is only started here, not built, so the test checks the intent and its
        // ChatInfo extra.
        Intent chat = App.nextStarted(mine);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals(c.hotel.groupId, info.getId());
        assertEquals(c.hotel.name, info.getChatName());

        tap(mine, "管理");
        OrganizationalManageActivity org = App.next(mine, OrganizationalManageActivity.class);
        assertEquals(c.hotel.name, App.text(org, R.id.tv_title));
        // The departments and the admin arrive asynchronously, so the test waits until all three
        // names are shown.
        App.waitUntil("the departments and the admin", () -> shows(org, "客房部") && shows(org, "前厅部") && shows(org, c.admin.name));
        assertTrue(shows(org, "主管理员"));
    }
}
