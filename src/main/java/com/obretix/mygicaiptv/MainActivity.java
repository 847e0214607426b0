/*
 * Inflates the main layout and wires the widgets together. The channel list gets a plain string
 * adapter, and the category list pushes each selected category's channels into it. The menu is
 * linked to its submenu.
 */
package com.obretix.mygicaiptv;

import android.app.Activity;
import android.os.Bundle;

import com.obretix.grtv.R;
import com.obretix.mygicaiptv.tv.tvnew.widgets.lists.ChannelCategoryList;
import com.obretix.mygicaiptv.widgets.menu.MenuWidget;

import unnamed.BaseListAdapter;
import unnamed.BaseListView;
import unnamed.ChannelCategory;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		BaseListView<BaseListAdapter<String>, String> channels = findViewById(R.id.channels);
		channels.setAdapter(new BaseListAdapter<>(channels));
		ChannelCategoryList categories = findViewById(R.id.channel_categories);
		categories.setChannelList(channels);
		// This runs on every category selection, including the select(0) inside setData. Loading
		// categories therefore fills the channel list with the first category's channels at once.
		categories.dataListener = data -> channels.getAdapter().setData(((ChannelCategory) data).channels);

		MenuWidget menu = findViewById(R.id.menu);
		menu.setSubmenuWidget(findViewById(R.id.submenu));
	}
}
