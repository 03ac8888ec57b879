/*
 * Exit screen. onCreate makes sure the shared ImageLoader is initialised, shows a notice dialog,
 * creates handler, and starts RandomAppsTask. On its background thread that task calls loadApps to
 * fill appList from the remote feed, shuffles the entries into randomApps, and then sends handler
 * message 0, or 99 on failure. updateRandomAppsList binds whatever list it is given to the
 * exit_apps view, so it must be called on the UI thread.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ExitActivity extends Activity {
	ArrayList appList = new ArrayList();
	ArrayList randomApps = new ArrayList();
	ArrayList usedIndices;
	ExitHandler handler;
	AppViewHolder viewHolder;
	ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_page);
		imageLoader = ImageLoader.getInstance();
		// The home screen and this screen each guard the process-wide ImageLoader, so whichever
		// runs first initialises it and init is not repeated.
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		findViewById(R.id.exit_home).setOnClickListener(new ExitHomeClickListener(this));
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setMessage("Press Back to exit.");
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogDismissListener(this, dialog));
		dialog.show();
		// handler must exist before the task starts, because the task's background thread sends
		// its result messages to it.
		handler = new ExitHandler(this);
		new RandomAppsTask(this).execute();
	}

	// One app a line: its name, a comma, its image URL.
	void loadApps() throws Exception {
		// Runs on RandomAppsTask's background thread; Android refuses network access on the main
		// thread.
		HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.feed_url)).openConnection();
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		for (String line; (line = reader.readLine()) != null;) {
			// A line name,url gives AppItem(name, url), and anything after a second comma is
			// ignored. A line without a comma throws at parts[1], which ends the load and makes
			// the task send 99.
			String[] parts = line.split(",");
			appList.add(new AppItem(parts[0], parts[1]));
		}
		reader.close();
	}

	void updateRandomAppsList(ArrayList list) {
		((ListView) findViewById(R.id.exit_apps)).setAdapter(new ExitAppsAdapter(this, this, R.layout.exit_page_item, list));
	}
}
