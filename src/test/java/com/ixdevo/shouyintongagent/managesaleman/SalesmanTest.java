package com.ixdevo.shouyintongagent.managesaleman;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.managesaleman.add.AddSaleManActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AgentFeatureRoutes;
import stubserver.Backend;
import stubserver.StubServer;

/** Salesmen: add one (fields checked, password sent encrypted), and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    private static void type(Activity a, int id, String text) {
        ((CustomUniversalLayout) a.findViewById(id)).getEditView().setText(text);
    }

    private static String md5(String text) {
        return com.ixdevo.android.login.util.StringCipher.encrypt(text);
    }

    @Test
    public void addingASalesmanSavesItOnTheServer() throws Exception {
        Backend server = StubServer.get().backend;
        AgentSession.signIn();
        int salesmen = server.salesmen.size();
        Activity add = Robolectric.buildActivity(AddSaleManActivity.class).setup().get();
        type(add, R.id.cuAccount, "wangxiaoer01");
        type(add, R.id.cuPassword, "Sales2027");
        type(add, R.id.cuName, "王小二");
        type(add, R.id.cuPhoneNumber, "13911112222");
        ((EditText) add.findViewById(R.id.etNote)).setText("城东");
        add.findViewById(R.id.tvSubmit).performClick();

        waitFor("the salesman saved", () -> server.salesmen.size() == salesmen + 1);
        Backend.Salesman s = server.salesmen.get(salesmen);
        assertEquals("王小二", s.name);
        // the password went encrypted: the server keeps its MD5
        assertEquals(md5("Sales2027"), AgentFeatureRoutes.current.salesmanInfo.get(s.salesmanId).get("password").getAsString());
        waitFor("the screen closed", add::isFinishing);
    }

    @Test
    public void fieldsAreCheckedBeforeAnythingIsSent() throws Exception {
        AgentSession.signIn();
        Activity add = Robolectric.buildActivity(AddSaleManActivity.class).setup().get();
        int before = StubServer.get().backend.received.size();
        type(add, R.id.cuAccount, "wangxiaoer01");
        type(add, R.id.cuName, "王小二");
        String weak = "密码须为8-20位，且同时包含字母和数字";
        String[][] cases = {{"", "13911112222", "必填信息不能为空"}, {"12345678", "13911112222", weak}, {"abc12", "13911112222", weak},
                {"Sales2027", "2391111222", "请输入正确的手机号"}};
        for (String[] c : cases) {
            type(add, R.id.cuPassword, c[0]);
            type(add, R.id.cuPhoneNumber, c[1]);
            add.findViewById(R.id.tvSubmit).performClick();
            assertEquals(c[2], AgentSession.lastToast());
        }
        assertFalse(AgentSession.asked(before, "/manager/v2/bd/add"));
    }
}
