/*
 * Drives MainActivity under Robolectric and checks what its static shop and advert calls show and
 * grant, reading results from dialogs, toasts, started intents and log lines tagged "cocos2dcpp".
 * The helpers make a static call, then idle the main looper so queued dialog work runs before the
 * latest dialog is read.
 */
package com.evdelia.zjaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Created once for each test instance, so every test starts with an activity that is already
	 * set up.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * The two flags go to the first two arguments of buybuybuy, and the last two are always false.
	 */
	private AlertDialog openShop(boolean tejia1, boolean tejia2) {
		MainActivity.buybuybuy(tejia1, tejia2, false, false);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void buy(int item, boolean tejia) {
		AlertDialog shop = openShop(tejia, tejia);
		shadowOf(shop).clickOnItem(item);
		shop.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<ShadowLog.LogItem> granted() {
		return ShadowLog.getLogsForTag("cocos2dcpp");
	}

	@Test
	public void startShowsTheGlView() {
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void shopGrantsTheChosenPackage() {
		buy(2, true);
		// Grants add up: package 2 leaves 2040 coins, then packages 0 and 1 each add 300 coins and
		// one bomber or one tank, giving 2340 and then 2640.
		assertEquals("coins=2040 bombers=0 tanks=0", granted().get(0).msg);
		buy(0, true);
		assertEquals("coins=2340 bombers=1 tanks=0", granted().get(1).msg);
		buy(1, true);
		assertEquals("coins=2640 bombers=1 tanks=1", granted().get(2).msg);
	}

	@Test
	public void shopRules() {
		buy(0, false);
		buy(1, false);
		// With both flags false, the test expects this toast and no granted log line.
		assertEquals("该商品只能购买一次", ShadowToast.getTextOfLatestToast());
		assertTrue(granted().isEmpty());

		AlertDialog shop = openShop(true, true);
		// Opening the shop again while it is showing should return the same dialog.
		assertSame(shop, openShop(true, true));
		shadowOf(shop).clickOnItem(5);
		shop.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancelling after picking item 5 should leave the selection at 0.
		assertEquals(0, MainActivity.select);
	}

	@Test
	public void advOpensItsAddressAndCloses() {
		MainActivity.showAdv();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog adv = ShadowDialog.getLatestDialog();
		assertTrue(adv.isShowing());
		adv.findViewById(R.id.adv).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("wm.10086.cn", view.getData().getHost());
		adv.findViewById(R.id.dialog_button_cancel).performClick();
		assertFalse(adv.isShowing());
	}
}
