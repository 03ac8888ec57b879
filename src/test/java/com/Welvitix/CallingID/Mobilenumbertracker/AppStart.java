/*
 * Drives the app under Robolectric as a user would. home() runs the splash screen, and open and
 * next take the last Intent an activity started, assert its target class and build that activity
 * from the same Intent. Each step ends with idle(), so work posted to the main thread has run
 * before a test inspects the screen. Provider is the base for the fake phone providers the tests
 * register; subclasses add only query.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test helper: starts the app as a user does and follows the intents it starts, screen by screen.
 */
final class AppStart {
	private AppStart() {
	}

	/** Runs what is posted to the main thread, AsyncTask results among them. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Launches Foto_SplashActivity (first run) and returns the home screen it opens. */
	static Foto_HomeActivity home() {
		// AsyncTasks run their background part at once on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Foto_SplashActivity splash = Robolectric.buildActivity(Foto_SplashActivity.class).setup().get();
		idle();
		return next(splash, Foto_HomeActivity.class);
	}

	/** Clicks the view with the given id and starts the screen that the click asked for. */
	static <T extends Activity> T open(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		idle();
		return next(from, type);
	}

	/** Starts the screen that from asked for last, checking that it is of the given type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// The started intent is taken off the activity's queue, so each start can be followed only
		// once. If nothing was started this is null and getComponent throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building from the captured intent gives the new screen the extras its caller set.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** A provider of the phone's (contacts, call log) that a test fills: it only answers queries. */
	public abstract static class Provider extends ContentProvider {
		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}
}
