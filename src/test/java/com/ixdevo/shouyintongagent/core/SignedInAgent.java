package com.ixdevo.shouyintongagent.core;

import stubserver.Backend;
import stubserver.StubServer;

/** The agent 13800000001 signed in, as a stored session leaves the app before a screen opens. */
public final class SignedInAgent {
    private SignedInAgent() {
    }

    /** the server stand-in of this sandbox, which takes the ports over again after another sandbox's ran */
    public static Backend server() {
        try {
            return StubServer.get().backend;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String agentId = "A10001";

    public static Backend.Agent signIn() {
        return signIn("13800000001");
    }

    public static Backend.Agent signIn(String account) {
        Backend.Agent agent;
        try {
            agent = com.ixdevo.shouyintongagent.support.AppRun.signIn(account);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        agentId = agent.agentId;
        return agent;
    }

    private static final java.util.List<Object> ADDED = new java.util.ArrayList<>();

    /** a passed merchant of the signed-in agent, kept by the salesman, until {@link #removeAdded()} */
    public static Backend.Merchant addMerchant(String id, String name, String salesmanId, java.time.LocalDate passed) {
        Backend.Merchant m = new Backend.Merchant();
        m.merchantId = id;
        m.name = name;
        m.agentId = agentId;
        m.salesmanId = salesmanId;
        m.status = "passed";
        m.passTime = passed + " 10:00:00";
        m.shopType = 2;
        server().merchants.add(m);
        ADDED.add(m);
        return m;
    }

    /** a trade (amount in fen) of the merchant on the day, until {@link #removeAdded()} */
    public static Backend.Trade addTrade(String merchantId, java.time.LocalDate day, long amount) {
        Backend.Trade t = new Backend.Trade();
        t.merchantId = merchantId;
        t.date = day.toString();
        t.amount = amount;
        server().trades.add(t);
        ADDED.add(t);
        return t;
    }

    public static void removeAdded() {
        server().merchants.removeAll(ADDED);
        server().trades.removeAll(ADDED);
        ADDED.clear();
    }

    /** the rows the screen's list holds */
    public static <T> java.util.List<T> rows(android.app.Activity screen) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.ixdevo.shouyintongagent.R.id.recycler_view);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** taps the list's row and returns the screen this opened */
    public static android.content.Intent clickRow(android.app.Activity screen, int position) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.ixdevo.shouyintongagent.R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** whether the latest toast shows the text, as plain text or in the app's error toast */
    public static boolean toasted(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast != null && (text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && com.ixdevo.shouyintongagent.support.AppRun.find(toast.getView(), text) != null);
    }

    /** the requests to the path since the index "from" of server.received */
    public static long asked(int from, String path) {
        return com.ixdevo.shouyintongagent.support.AppRun.receivedSince(from).stream().filter(c -> c.endsWith(" " + path)).count();
    }
}
