/*
 * Checks the award screen against a StubServer private to this test, so its rankings hold just the
 * two users made here. The number of topics each user posts sets the contribution that the month
 * and year lists show. The shared server's URL is put back in finally, even when an assertion
 * fails.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

import stubserver.StubServer;

/**
 * 参与有奖 from the home drawer: the awards and the users ranked by their contribution, on a server
 * of this test's own (the rankings show ten users).
 */
public class AwardTest extends AppTest {

    /**
     * Creates a user over Posts, sets its nickname with PUT, and posts the given number of topics;
     * that count is what the ranking rows show next to the name.
     */
    private static String user(StubServer own, String nickname, int posts) throws Exception {
        String token = Posts.user(own);
        Posts.send("PUT", "user", token, "nickname", nickname);
        for (int i = 0; i < posts; i++) Posts.topic(token, "人间美食", nickname + i);
        return token;
    }

    @Test
    public void awardsAndRankingsByContribution() throws Exception {
        StubServer own = StubServer.start();
        // Set before any screen opens, so the app's requests go to the private server.
        System.setProperty("qusou.baseUrl", own.baseUrl());
        try {
            own.addAward("月度一等奖", "电动车", "本月贡献第一");
            own.addAward("年度大奖", "笔记本电脑", "本年贡献第一");
            user(own, "少贡献", 1);
            user(own, "多贡献", 3);
            Activity awards = Screens.row("参与有奖");
            ListView gifts = awards.findViewById(R.id.award_list);
            TestApp.waitFor("awards", () -> gifts.getAdapter() != null);
            assertEquals(2, gifts.getAdapter().getCount());
            assertEquals("月度一等奖 电动车", text(gifts.getChildAt(0), R.id.tv_awardtype) + " " + text(gifts.getChildAt(0), R.id.tv_product));
            assertEquals("年度大奖", text(gifts.getChildAt(1), R.id.tv_awardtype));
            for (int list : new int[]{R.id.month_list, R.id.year_list}) {
                ListView ranks = awards.findViewById(list);
                assertEquals(2, ranks.getAdapter().getCount());
                // The user with three posts ranks above the one with one, in both the month and
                // the year list.
                assertEquals("多贡献 3", text(ranks.getChildAt(0), R.id.tv_name) + " " + text(ranks.getChildAt(0), R.id.tv_number));
                assertEquals("少贡献 1", text(ranks.getChildAt(1), R.id.tv_name) + " " + text(ranks.getChildAt(1), R.id.tv_number));
            }
            // No invitations were made here, so the invitation list is empty.
            assertEquals(0, ((ListView) awards.findViewById(R.id.yaoqing_list)).getAdapter().getCount());
        } finally {
            own.stop();
            // Later tests expect the app to talk to the shared server again.
            System.setProperty("qusou.baseUrl", server.baseUrl());
        }
    }
}
