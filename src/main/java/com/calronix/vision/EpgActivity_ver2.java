/*
 * Shows a three-pane program guide of channels, dates and time slots, and opens PlayerActivity for
 * a chosen slot. Loading runs as a chain: onCreate builds the channel list from the static
 * VisionApplication.channelInfos, that step requests dates asynchronously, and the date callback
 * requests the slot listing. Later channel or date clicks re-request only the listing. Selected
 * positions are kept in fields that start from the static VisionApplication positions and are
 * written back in onPause. Back and onFinish return to the player in live mode.
 */
package com.calronix.vision;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.calronix.vision.customview.EpgChannelDateAdapter;
import com.calronix.vision.customview.EpgChannelInfoAdapter;
import com.calronix.vision.customview.EpgChannelTimeAdapter;
import com.calronix.vision.customview.HdToast;
import com.calronix.vision.json.JsonManager;
import com.calronix.vision.net.AsyncResponse;
import com.calronix.vision.net.GetDateInfos;
import com.calronix.vision.net.GetEpgInfos_ver2;
import com.calronix.vision.net.HttpManager;
import com.calronix.vision.net.MakePlaybackUrl;
import com.calronix.vision.test.ChannelMapper;
import com.calronix.vision.vos.ChannelInfo;
import com.calronix.vision.vos.EpgChannelInfo;
import com.calronix.vision.vos.EpgChannelTimeInfo_v2;
import com.calronix.vision.vos.EpgDateInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class EpgActivity_ver2 extends AppCompatActivity {

    private ListView channelInfoListView;
    private ListView dateListView;
    private ListView timeListView;

    /**
     * Set after the first slot listing arrives, so the initial channel and date rows are
     * highlighted only once both of those lists have adapters.
     */
    private boolean isInitailized = false;

    /**
     * hasChannelInfo and hasDateInfo make the first load take its selection from the static
     * positions instead of from a click.
     */
    private boolean hasChannelInfo;
    private boolean hasDateInfo;
    /**
     * Channel id sent to the guide requests; it stays null until getChannelInfos picks the initial
     * channel.
     */
    private String selectedChannel;

    /**
     * Stays null until the date response arrives; getEpgInfos does nothing while it is null.
     */
    private String selectedFormatedDate;

    private HttpManager httpManager = null;

    /**
     * Zero-based index into the filtered channel list, while the static CURRENT_CHANNEL_POSITION
     * is one-based.
     */
    private int selectedChannelPosition = -1;

    private boolean timePositionClicked = false;
    private int timePosition = 0;

    private int selectedChannelIcon = -1;

    private HdToast hdToast;

    /**
     * Both start from the static positions so that onPause writes the old values back unchanged if
     * the user picks nothing.
     */
    private int selectedDatePosition = VisionApplication.CURRENT_DATE_POSITION;
    private int selectedTimePosition = VisionApplication.CURRENT_TIME_POSITION;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_epg_ver2);
        hdToast = new HdToast(this);

        channelInfoListView = (ListView) findViewById(R.id.epg_channel_info_listview);
        channelInfoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The id and the logo both come from the clicked adapter item; the logo lookup
                // uses the channel number and the user's language.
                selectedChannel = ((EpgChannelInfo) adapterView.getAdapter().getItem(position)).getId();
                selectedChannelPosition = position;
                selectedChannelIcon = ChannelMapper.findLogo(((EpgChannelInfo)adapterView.getAdapter().getItem(position)).getNumber(),((VisionApplication) getApplication()).getUserLanguage());
                drawRowClicked(channelInfoListView, position);

                // Re-get the epginfos
                getEpgInfos(selectedChannel, selectedFormatedDate);
                // A new listing replaces the time rows, so any time-row click state is reset.
                timePositionClicked = false;
                timePosition = 0;

            }
        });

        dateListView = (ListView) findViewById(R.id.epg_channel_date_listview);
        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                selectedFormatedDate = ((EpgDateInfo) adapterView.getAdapter().getItem(position)).getFormattedTime();
                drawRowClicked(dateListView, position);

                // Re-get the epginfos
                getEpgInfos(selectedChannel, selectedFormatedDate);
                timePositionClicked = false;
                timePosition = 0;

                selectedDatePosition = position;
            }
        });

        timeListView = (ListView) findViewById(R.id.epg_channel_time_listview);
        // Selection events fire when the highlight moves without a click, for example by key
        // navigation, and the row is redrawn as highlighted.
        timeListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                drawRowClicked(timeListView, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        timeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                String url = null;

                // Only status 1 (live) and status 3 (VOD) can produce a URL; any other status
                // falls through to the "no playlist" toast.
                int status = ((EpgChannelTimeAdapter) adapterView.getAdapter()).getItem(position).getStatus();
                String title = ((EpgChannelTimeAdapter) adapterView.getAdapter()).getItem(position).getTitle();

                if (status == 1) {
                    url = MakePlaybackUrl.getLive(((VisionApplication) getApplication()).getUserLanguage(), selectedChannel, "SD");

                } else if (status == 3) {
                    url = MakePlaybackUrl.getVod_Ver3(((VisionApplication) getApplication()).getUserLanguage(), ((EpgChannelTimeAdapter) adapterView.getAdapter()).getItem(position).getSeq());
                }

                if (url != null && (status == 1 || status == 3)) {
                    // if there is a url
                    // Use default resolution
                    VisionApplication.currentUserSelectResolution = VisionApplication.UserSelectResolution.SD;
                    // The whole listing of the current channel and date is handed to the player
                    // through a static field, not through the intent.
                    VisionApplication.programs = ((EpgChannelTimeAdapter) adapterView.getAdapter()).getList();
                    Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                    if (status == 1) {          //if Live process
                        intent.putExtra("isVod", false);
                        // Live passes no URL in the intent, only this one-based channel position;
                        // for example, row index 2 is stored as 3.
                        VisionApplication.CURRENT_CHANNEL_POSITION = selectedChannelPosition + 1; //Set for channel surfing

                    } else if (status == 3) {                     //if VOD process
                        intent.putExtra("isVod", true);
                        // Only the VOD branch puts a stream URL in the intent, after
                        // httpManager.addTagToM3u8 has processed it.
                        intent.putExtra("streamUrl", httpManager.addTagToM3u8(url));
                    }
                    intent.putExtra("title", title);
                    // CLEAR_TOP closes whatever stands above an open PlayerActivity; the player starts anew.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction(PlayerActivity.ACTION_VIEW);
                    startActivity(intent);

                    // Closes the guide after launching the player, so it is not left under the
                    // player.
                    finish();
                } else {
                    //if there's no playlist
                    String comment;
                    // Language codes are compared case-insensitively; any code other than KR, JP
                    // or CN gets the English message.
                    if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {
                        comment =  "플레이리스트 없습니다.";
                    } else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {
                        comment =  "プレイリストはありません。";
                    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {
                        comment =  "没有 播放清单";
                    } else {
                        comment =  "There are no playlist";
                    }
                    Toast.makeText(getApplicationContext(), comment, Toast.LENGTH_SHORT).show();

                }

                // Recorded even when no playlist exists, so onPause still saves the last row the
                // user tried.
                selectedTimePosition = position;

            }
        });

        // On IOException the stack trace is printed and httpManager keeps its null value.
        try {
            httpManager = HttpManager.getManager(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Starts the load chain of channels, then dates, then slots.
        getChannelInfos();

    }

    private void getChannelInfos() {

        ArrayList<ChannelInfo> channelInfoArrayList = VisionApplication.channelInfos;

        ArrayList<EpgChannelInfo> epgChannelInfoArrayList = new ArrayList<EpgChannelInfo>(channelInfoArrayList.size());

        for (int i = 0; i < channelInfoArrayList.size(); i++) {
            ChannelInfo channelInfo = channelInfoArrayList.get(i);
            // Channels numbered 0 are left out, so positions in this list can differ from
            // positions in channelInfos.
            if (channelInfo.getChannelNumber() == 0)
                continue;

            // New entries start unselected; drawRowClicked sets the flag later.
            epgChannelInfoArrayList.add(new EpgChannelInfo(0, channelInfo.getChannelNumber(), "", channelInfo.getChannelIcon(), channelInfo.getChannelId(), false, channelInfo.getIconUrl()));
        }

        channelInfoListView.setAdapter(
                new EpgChannelInfoAdapter(
                        getApplicationContext(),
                        R.layout.list_row_channel,
                        epgChannelInfoArrayList
                )
        );

        // The static position is one-based, so a stored 3 selects index 2 of the filtered list.
        if (!hasChannelInfo) {
            hasChannelInfo = true;
            selectedChannelPosition = VisionApplication.CURRENT_CHANNEL_POSITION - 1;
            selectedChannel = epgChannelInfoArrayList.get(selectedChannelPosition).getId();
            channelInfoListView.setSelection(selectedChannelPosition);
        }

        // Requests dates for the initially selected channel.
        getDateInfos(selectedChannel);

    }

    private void getDateInfos(String channelId) {
        new GetDateInfos(new AsyncResponse() {
            @Override
            public void processFinish(int statusCode, String reasonPhrase, String entityString) {
                // Any status other than 1 counts as failure and shows the given reason phrase; the
                // listing is then never requested.
                if (statusCode != 1) {
                    hdToast.setToast(reasonPhrase);
                }
                else {
                    try {
                        ArrayList<EpgDateInfo> dateInfoArrayList = JsonManager.getManager().parseGetEpgDateInfos(entityString);

                        dateListView.setAdapter(
                                new EpgChannelDateAdapter(
                                        getApplicationContext(),
                                        R.layout.list_row_channel_datetable,
                                        dateInfoArrayList
                                )
                        );

                        if (!hasDateInfo) {
                            hasDateInfo = true;
                            // Only the first response takes the static date position; after that,
                            // selectedFormatedDate changes only through date clicks.
                            selectedFormatedDate = dateInfoArrayList.get(VisionApplication.CURRENT_DATE_POSITION).getFormattedTime();
                            dateListView.setSelection(VisionApplication.CURRENT_DATE_POSITION);
                        }

                        // The slot request waits for this callback because it needs
                        // selectedFormatedDate.
                        getEpgInfos(channelId, selectedFormatedDate);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        hdToast.setToast(e.getMessage());
                    }
                }

            }
        }, this).execute(channelId);

    }

    private void getEpgInfos(String channelId, String formattedDate) {
        // A channel click that comes before the dates arrive sends no request, because the date is
        // still null.
        if (formattedDate != null) {
            new GetEpgInfos_ver2(new AsyncResponse() {
                @Override
                public void processFinish(int statusCode, String reasonPhrase, String entityString) {

                    if (statusCode != 1) {
                        hdToast.setToast(reasonPhrase);
                    }
                    else {
                        try {
                            // Parsing takes the user language, so the listing text depends on the
                            // language setting.
                            ArrayList<EpgChannelTimeInfo_v2> epgChannelTimeInfoArrayList = JsonManager.getManager().parseGetEpgList(entityString, ((VisionApplication) getApplication()).getUserLanguage());

                            timeListView.setAdapter(
                                    new EpgChannelTimeAdapter(
                                            getApplicationContext(),
                                            R.layout.list_row_channel_timetable,
                                            epgChannelTimeInfoArrayList
                                    )
                            );

                            // Highlighting is done here because the date list gets its adapter
                            // only in the earlier asynchronous callback.
                            if (!isInitailized) {

                                int channelPosition = VisionApplication.CURRENT_CHANNEL_POSITION - 1;
                                int datePosition = VisionApplication.CURRENT_DATE_POSITION;

                                selectedChannelIcon = ChannelMapper.findLogo(((EpgChannelInfo)channelInfoListView.getAdapter().getItem(channelPosition)).getNumber(),((VisionApplication) getApplication()).getUserLanguage());
                                drawRowClicked(channelInfoListView, channelPosition);
                                drawRowClicked(dateListView, datePosition);

                                isInitailized = true;
                            }


                            // Every status-1 row moves the selection, so the last status-1 row
                            // ends up selected; if there is none, the selection stays where it
                            // was.
                            for (int i = 0; i < epgChannelTimeInfoArrayList.size(); i++) {
                                if (epgChannelTimeInfoArrayList.get(i).getStatus() == 1) {
                                    timeListView.setSelection(i);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            hdToast.setToast(e.getMessage());
                        }
                    }
                }
            }, this).execute(channelId, formattedDate);
        }
    }



    /**
     * Finds which list it was given by comparing view ids, sets the selected flag on the item
     * objects held by that list's adapter so that only the row at position is flagged, then calls
     * notifyDataSetChanged to redraw.
     */
    private void drawRowClicked(ListView whichList, int position) {
        int size = whichList.getCount();
        int resId = whichList.getId();

        if (resId == channelInfoListView.getId()) {
            for (int i = 0; i < size; i++) {
                EpgChannelInfo info = (EpgChannelInfo) whichList.getAdapter().getItem(i);
                if (i == position) {
                    info.setSelected(true);
                } else {
                    info.setSelected(false);
                }
            }
            ((EpgChannelInfoAdapter) whichList.getAdapter()).notifyDataSetChanged();

        } else if (resId == dateListView.getId()) {

            for (int i = 0; i < size; i++) {
                EpgDateInfo info = (EpgDateInfo) whichList.getAdapter().getItem(i);
                if (i == position) {
                    info.setSelected(true);
                } else {
                    info.setSelected(false);
                }
            }
            ((EpgChannelDateAdapter) whichList.getAdapter()).notifyDataSetChanged();

        } else if (resId == timeListView.getId()) {
            // Time rows are highlighted only when SDK_INT is above 17; on older versions the call
            // does nothing.
            if(Build.VERSION.SDK_INT > 17) {
                for (int i = 0; i < size; i++) {
                    EpgChannelTimeInfo_v2 info = (EpgChannelTimeInfo_v2) whichList.getAdapter().getItem(i);
                    if (i == position) {
                        info.setSelected(true);
                    } else {
                        info.setSelected(false);
                    }
                }
                ((EpgChannelTimeAdapter) whichList.getAdapter()).notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the intent that getIntent returns; the lists and selections already shown
        // are not reloaded.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        // Saves the positions for the next guide screen; the channel index goes back to one-based,
        // so index 4 is stored as 5 and becomes index 4 again in getChannelInfos.
        VisionApplication.CURRENT_DATE_POSITION = selectedDatePosition;
        VisionApplication.CURRENT_CHANNEL_POSITION = selectedChannelPosition + 1;
        VisionApplication.CURRENT_TIME_POSITION = selectedTimePosition;
        super.onPause();
    }

    /**
     * Builds the same live-mode player intent as onBackPressed, with no title and no stream URL.
     */
    public void onFinish(View v) {
        Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isVod", false);

        intent.setAction(PlayerActivity.ACTION_VIEW);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key returns to the player in live mode by starting it with CLEAR_TOP, then
        // closes the guide.
        Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isVod", false);
        intent.setAction(PlayerActivity.ACTION_VIEW);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
