package com.ixdevo.shouyintongagent.area;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.dialog.area.AreaSelectDialog;
import com.ixdevo.shouyintongagent.dialog.area.AreaSelected;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The area pickers: the server's provinces, then the cities of the one picked; a choice reaches the
 * caller as it is made and again as the dialog closes (every dismissal confirms).
 */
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

    @Test
    public void aChoiceInTheAreaDialogReachesTheCaller() throws Exception {
        AgentSession.signIn();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<AreaSelected> chosen = new ArrayList<>();
        AreaSelectDialog dialog = AreaSelectDialog.Factory.newInstance().setCallBack(chosen::add);
        dialog.show(screen.getSupportFragmentManager(), "AreaSelectDialog");
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            waitFor("the area " + name, () -> {
                RecyclerView list = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view);
                if (list == null) {
                    return false;
                }
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                TextView row = find(list, name);
                if (row != null) {
                    list.findContainingItemView(row).performClick();
                }
                return row != null;
            });
        }
        waitFor("the dialog closed", () -> !dialog.isAdded());
        assertEquals(2, chosen.size());
        assertEquals("广东省深圳市南山区", chosen.get(0).getFullAddress());
        assertEquals("广东省深圳市南山区", chosen.get(1).getFullAddress());
    }
}
