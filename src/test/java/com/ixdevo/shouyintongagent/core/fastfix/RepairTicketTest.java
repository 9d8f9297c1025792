/*
 * Exercises the repair-ticket screens against the repairs and uploads records of the StubServer
 * routes. A new ticket is reached through a store's detail and its repair list. Picker choices are
 * returned as activity results, the fault time arrives through an event-bus post, and the clips
 * are handed to onActivityResult by reflection. After submitting, the test checks the stored JSON
 * fields, then reopens the list and edits the ticket. Other tests check that a bad phone or a
 * missing video stops submission before any insert request, that an unreadable album clip ends its
 * upload with a failure toast and no progress dialog left showing, and that a record with an empty
 * problem list is still sent as an update.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.DeviceItemBean;
import com.ixdevo.shouyintongagent.bean.fix.ProblemBean;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;
import com.ixdevo.shouyintongagent.bean.fix.TextHolder;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.video.album.AlbumInfo;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;
import com.ixdevo.shouyintongagent.widget.calender.DaySelectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.AgentFeatureRoutes;

/** A repair ticket: device, problems, time, phone and a video, uploaded, then kept by the server and opened again to edit. */
@RunWith(RobolectricTestRunner.class)
public class RepairTicketTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    /** the store's repair list, as the store's detail opens it with 设备报修 */
    private Activity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("merchant_id", "M30001");
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        // The store's detail is ready once its store number appears.
        waitFor("the store's detail", () -> AppRun.find(store.getWindow().getDecorView(), "S30001") != null);
        AppRun.tap(store.getWindow().getDecorView(), "设备报修");
        // The repair list is built from the intent the detail screen recorded, and reading that
        // intent consumes it.
        return Robolectric.buildActivity(DevFixListActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    /** a new ticket from the store's repair list */
    private Activity openFromList() {
        Activity list = openList();
        // 新建 shows once the tickets load: below none, or in the title above some
        waitFor("the tickets", () -> AppRun.find(list.getWindow().getDecorView(), "新建") != null);
        AppRun.tap(list.getWindow().getDecorView(), "新建");
        return Robolectric.buildActivity(DevFixCreateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** the screen the row of this word opens answers with this data */
    private static void answer(Activity screen, String row, String key, java.io.Serializable value) {
        // Tapping the row starts a picker for a result. Instead of running the picker, a result is
        // delivered straight back with one extra, under the key the create screen reads.
        AppRun.tap(screen.getWindow().getDecorView(), row);
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra(key, value));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTicketWithItsVideoIsKeptByTheServer() throws Exception {
        AgentSession.signIn();
        // The size before submitting is the index at which the new ticket will be appended.
        int tickets = AgentFeatureRoutes.current.repairs.size();
        Activity screen = openFromList();
        Gson gson = new Gson();
        // Gson parses this JSON with unquoted keys and single-quoted values, which its fromJson
        // reader accepts because it reads leniently.
        answer(screen, "报修设备", "dev_data", gson.fromJson("{deviceId:'POS00000001',deviceName:'收银POS',type:2}", DeviceItemBean.class));
        ArrayList<ProblemBean> problems = new ArrayList<>();
        problems.add(gson.fromJson("{id:'Q2',problem:'不能打印小票'}", ProblemBean.class));
        answer(screen, "上报问题", "dev_qes", problems);
        // The fault time comes through the event bus rather than an activity result; the stored
        // problemTime keeps only the start of this range.
        EventBusUtils.post(new TextHolder("2026-12-16 10:00-10:30"));
        ((CustomUniversalLayout) screen.findViewById(R.id.cuFeedbackPhone)).getEditView().setText("13900000009");
        // a camera clip of 31 s, as the recorder returns it
        File clip = File.createTempFile("clip", ".mp4");
        // The clip holds 2048 zero bytes, which is the size the upload record must show.
        Files.write(clip.toPath(), new byte[2048]);
        AlbumInfo video = new AlbumInfo(clip.getPath(), true, true);
        video.setTime(31_000);
        // onActivityResult is called by reflection with request code 1003 and the take-photo
        // extra; the album test below uses 1004 and the album-select extra.
        DevFixCreateActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class).invoke(screen, 1003,
                Activity.RESULT_OK, new Intent().putExtra("extra_take_photo", video));
        // the server keeps the clip before it answers; the app lists it in the grid once the answer is read
        androidx.recyclerview.widget.RecyclerView grid = screen.findViewById(R.id.recycler_view_video);
        // The grid count reaches 2 only after the upload answer has been read, and the reopened
        // editor is expected to show the same count.
        waitFor("the video uploaded", () -> grid.getAdapter().getItemCount() == 2);
        // The server records each upload by file name with its byte count, so 2048 shows the whole
        // clip arrived.
        assertEquals(2048, (int) AgentFeatureRoutes.current.uploads.get(video.getName()));
        AppRun.tap(screen.getWindow().getDecorView(), "提交");

        waitFor("the ticket saved", () -> AgentFeatureRoutes.current.repairs.size() == tickets + 1);
        JsonObject ticket = AgentFeatureRoutes.current.repairs.get(tickets);
        assertEquals("POS00000001", ticket.get("deviceId").getAsString());
        assertEquals("Q2", ticket.get("problemId").getAsString());
        // Only the start of the posted time range is stored.
        assertEquals("2026-12-16 10:00", ticket.get("problemTime").getAsString());
        assertEquals(video.getName(), ticket.get("media").getAsString());
        // The screen finishing marks a successful submit, so the toast is checked only after it.
        waitFor("the screen closed", screen::isFinishing);
        assertEquals("提交成功", AgentSession.lastToast());

        // the store's list shows the ticket without the empty note; its 修改 opens it with its problem and video
        Activity list = openList();
        View page = list.getWindow().getDecorView();
        // "修改" appears only once the ticket rows have loaded, so the empty note must be absent by
        // then.
        waitFor("the ticket", () -> AppRun.find(page, "修改") != null);
        assertNull(AppRun.find(page, "暂无报修记录"));
        AppRun.shown(page, "设备报修"); // the title bar
        AppRun.tap(page, "修改");
        Activity editor = Robolectric.buildActivity(DevFixCreateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The editor reopened from the list shows the video again, with the same two grid items as
        // before submitting.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.recycler_view_video)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cdqQes).getVisibility());
        AppRun.tap(editor.getWindow().getDecorView(), "提交");
        waitFor("the ticket updated", editor::isFinishing);
        assertEquals("更新成功", AgentSession.lastToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTicketNeedsAPhoneAndAVideo() throws Exception {
        AgentSession.signIn();
        int before = stubserver.StubServer.get().backend.received.size();
        Activity screen = openFromList();
        // the store's devices are listed by their numbers and store
        AppRun.tap(screen.getWindow().getDecorView(), "报修设备");
        // The device chooser is built from the intent the create screen started for a result, only
        // to check its row labels; no result is sent back.
        View devices = Robolectric.buildActivity(DevFixChooseCenterActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get().getWindow().getDecorView();
        waitFor("the devices", () -> AppRun.find(devices, "设备编号：") != null);
        AppRun.shown(devices, "所属门店：");
        // the day picker opens
        AppRun.tap(screen.getWindow().getDecorView(), "故障时间");
        // The day picker only has to build; its result is never delivered.
        Robolectric.buildActivity(DaySelectActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup();
        ((CustomUniversalLayout) screen.findViewById(R.id.cuFeedbackPhone)).getEditView().setText("1390000");
        // The phone is checked before the video. The seven-digit number gets the phone message,
        // and the full number moves on to the video message.
        AppRun.tap(screen.getWindow().getDecorView(), "提交");
        assertEquals("手机号格式不正确", AgentSession.lastToast());
        ((CustomUniversalLayout) screen.findViewById(R.id.cuFeedbackPhone)).getEditView().setText("13900000009");
        AppRun.tap(screen.getWindow().getDecorView(), "提交");
        assertEquals("请上传故障视频", AgentSession.lastToast());
        // No insert request since the recorded index, so both refusals stayed on the device.
        assertFalse(AppRun.asked(before, "/manager/quickRepair/recordInsert"));
    }

    /** an album clip that can't be read as a video ends its upload with a message instead of an endless 上传中 */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void anAlbumClipThatCannotBeCompressedEndsItsUpload() throws Exception {
        AgentSession.signIn();
        Activity screen = openFromList();
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[2048]);
        // The zero-filled clip with an .mp4 name cannot be read as a video; it comes in under
        // request code 1004 with the album-select extra.
        DevFixCreateActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class).invoke(screen, 1004,
                Activity.RESULT_OK, new Intent().putExtra("extra_album_select", new AlbumInfo(clip.getPath(), true, false)));
        waitFor("the upload ended", () -> "视频上传失败，请重试".equals(AgentSession.lastToast()));
        // Dismissed dialogs stay in the shown list but fail isShowing, so only a dialog still up
        // that holds "上传中" fails the test.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && AppRun.find(shown.getWindow().getDecorView(), "上传中") != null);
        }
    }

    /** a ticket the server lists with no problems opens to edit and is sent, not dropped by a crash */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTicketWithoutProblemsIsSentFromItsEditor() throws Exception {
        AgentSession.signIn();
        int before = stubserver.StubServer.get().backend.received.size();
        // Gson reads the single-quoted JSON leniently, and problemIds is an empty array.
        RecordBean record = new Gson().fromJson("{id:'R1',merchantId:'M30001',deviceId:'POS00000001',problemIds:[],"
                + "problemTime:'2026-12-16 10:00:00',submitTel:'13900000009',media:'v1.mp4',medias:['https://x/v1.mp4']}", RecordBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevFixCreateActivity.class)
                .putExtra("extra_merchant_id", "M30001").putExtra("extra_devfix_data", record);
        Activity editor = Robolectric.buildActivity(DevFixCreateActivity.class, intent).setup().get();
        AppRun.tap(editor.getWindow().getDecorView(), "提交");
        // An update request is awaited rather than an insert, because the screen was opened with
        // an existing record.
        waitFor("the update sent", () -> AppRun.asked(before, "/manager/quickRepair/recordUpdate"));
    }
}
