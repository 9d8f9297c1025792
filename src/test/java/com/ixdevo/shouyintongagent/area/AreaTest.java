package com.ixdevo.shouyintongagent.area;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The area picker: the server's provinces, then the cities of the one picked. */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void aProvincePickedListsItsCities() throws Exception {
        AgentSession.signIn();
        Activity screen = Robolectric.buildActivity(SelectAreaActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_area);
        waitFor("the provinces", () -> find(list, "浙江省") != null && find(list, "上海市") != null);
        list.getChildAt(0).performClick();
        waitFor("the cities", () -> find(list, "杭州市") != null && find(list, "宁波市") != null);
    }
}
