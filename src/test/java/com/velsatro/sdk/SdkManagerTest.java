/*
 * Robolectric tests that drive the shared SdkManager singleton against a local SdkServer. They
 * check results through listener answers, the SDK's log lines, toasts and dialogs. Each server
 * holds key-1 and a pay_callback_url param. Logs are cleared after init, so sdkLog shows only what
 * the test's own calls print.
 */
package com.velsatro.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.changfei.common.InitListener;
import com.changfei.pay.CfPaymentInfo;
import com.velsatro.rh.adapter.IAdapter;
import com.velsatro.rh.entity.*;

import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import stubserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final IAdapter adapter = SdkManager.getInstance().getAdapter();
	private final List<Object> answers = new ArrayList<>();
	private SdkServer server;

	@After
	public void stop() {
		server.stop();
	}

	private String serve(Map<String, Object> template) throws Exception {
		server = new SdkServer("key-1", Map.of("pay_callback_url", "https://game.test/notify"), template);
		return server.url();
	}

	private String init(String baseUrl, String appKey) throws Exception {
		SdkManager.getInstance().init(activity, new HashMap<>(Map.of("base_url", baseUrl, "app_id", "1001",
				"app_key", appKey, "channel_type", 7, "platform_id", "42")), new InitListener() {
			public void Success(String msg) { answers.add("Success " + msg); }
			public void fail(String msg) { answers.add("fail " + msg); }
		});
		// Answers with request code 1 and grant result 0, which is
		// PackageManager.PERMISSION_GRANTED.
		String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
		SdkManager.getInstance().onRequestPermissionsResult(1, new String[]{permission}, new int[]{0});
		// Polls up to 1000 times at 10 ms, about 10 s in all, idling the main looper so that
		// posted init results run. If no answer arrives, remove(0) throws.
		for (int i = 0; i < 1000 && answers.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ShadowLog.clear();
		return (String) answers.remove(0);
	}

	private static String sdkLog() {
		StringBuilder text = new StringBuilder();
		ShadowLog.getLogsForTag("YYReleaseSDK").forEach(item -> text.append(item.msg).append('\n'));
		return text.toString();
	}

	private void pay(String data) throws Exception {
		CfPaymentInfo product = new CfPaymentInfo();
		product.setProductId("gem60");
		adapter.pay(activity, new JSONObject(data), product, null, answers::add);
	}

	@Test
	public void initThenPayCarriesCallbackUrl() throws Exception {
		assertEquals("Success succeed", init(serve(null), "key-1"));
		pay("{}");
		// A pay without ext prints no doPay line.
		assertEquals("", sdkLog());
		pay("{\"ext\":{\"amount\":\"6.00\",\"cpOrderId\":\"order-9\"}}");
		assertEquals("doPay money=6.00 cpOrderId=order-9 notifyUrl=https://game.test/notify productId=gem60\n", sdkLog());
		// Each pay call answers "close" to the pay listener.
		assertEquals(List.of("close", "close"), answers);
	}

	@Test
	public void initFailsOrAppliesTemplate() throws Exception {
		// The key wrong gives a sign that differs from the server's check with key-1, so the
		// server answers code 1 with sign error.
		assertEquals("fail fail", init(serve(null), "wrong"));
		assertEquals("sign error", ShadowToast.getTextOfLatestToast());
		// An unusable base URL, and then a stopped server, must also end in fail.
		assertEquals("fail fail", init("bad", "key-1"));
		String url = serve(null);
		server.stop();
		assertEquals("fail fail", init(url, "key-1"));
		// A template's pay_callback_url replaces the one from the init params.
		assertEquals("Success succeed", init(serve(Map.of("pay_callback_url", "https://template.test/notify")), "key-1"));
		pay("{\"ext\":{}}");
		assertTrue(sdkLog().contains("notifyUrl=https://template.test/notify"));
	}

	@Test
	public void loginAnswersUserAndFillsLoginMap() throws Exception {
		init(serve(null), "key-1");
		adapter.login(activity, answers::add);
		// The test expects login to answer before it returns, with no looper idling.
		RHUserInfo user = (RHUserInfo) answers.get(0);
		assertEquals("登录成功 true", user.getMessage() + " " + user.isResult());
		HashMap<String, Object> map = adapter.getLoginMap(new HashMap<>());
		// appId is expected to be the package name and platformId the login user's pid.
		assertEquals(activity.getPackageName() + " 1", map.get("appId") + " " + map.get("platformId"));
		assertTrue(sdkLog().contains((String) map.get("sessionId")));
	}

	@Test
	public void roleScenesReachTheirSdkCalls() throws Exception {
		init(serve(null), "key-1");
		GameRoleInfo role = new GameRoleInfo();
		role.setRoleId("r-7");
		role.setRoleName("Mei");
		role.setZoneName("S3");
		for (String scene : new String[]{"other", "createRole", "enterServer", "levelUp"}) {
			role.setScene_Id(scene);
			adapter.setGameRoleInfo(activity, role);
		}
		// The scene other reaches no SDK call; the other three scenes each print one line, in
		// order.
		assertEquals("createRole Mei zone=S3\nsetGameInfo Mei zone=S3\nlevelUpdate Mei zone=S3\n", sdkLog());
		// The pay map carries the id of the last role reported.
		assertEquals("r-7", adapter.getPayMap(new HashMap<>()).get("roleID"));
	}

	@Test
	public void switchUserTellsLogoutListener() throws Exception {
		init(serve(null), "key-1");
		adapter.setLogoutLisenter(answers::add);
		adapter.switchUser(activity, "42");
		assertEquals(List.of("logout"), answers);
	}

	@Test
	public void exitShowsDialog() throws Exception {
		init(serve(null), "key-1");
		assertTrue(adapter.exit(activity, null));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void splashShowsOnce() throws Exception {
		init(serve(null), "key-1");
		adapter.onCreate(activity);
		adapter.onCreate(activity);
		// Each log line ends in a newline, so the split yields one more piece than there are
		// matches. For example, "showSplash\n" gives two pieces, which counts as 1.
		assertEquals(1, sdkLog().split("showSplash").length - 1);
	}
}
