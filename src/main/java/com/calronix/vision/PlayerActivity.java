/*
 * Plays live TV channels and VOD programs as HLS streams through ExoPlayer, with a custom
 * controller, channel popups, language switching and periodic re-authentication. onCreate binds
 * the views and listeners and reads the channel list from VisionApplication. onResume calls
 * startPlay, which releases any player, reads the mode from the intent and either asks about a
 * saved VOD or builds a URL and calls initializePlayer. Channel keys, popups and the language
 * switch change the static VisionApplication.CURRENT_CHANNEL_POSITION or channelInfos and then
 * call startPlay again. onPause saves the VOD resume point, releases the player and stops the
 * stall watchdog. Both the channel list and the position are static fields shared with other
 * screens, so the list must be loaded and non-empty before this activity is created.
 */
package com.calronix.vision;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnSystemUiVisibilityChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.calronix.vision.VisionApplication.UserSelectResolution;
import com.calronix.vision.customview.HdToast;
import com.calronix.vision.json.JsonManager;
import com.calronix.vision.net.AsyncResponse;
import com.calronix.vision.net.DownloadBinaryToInternal;
import com.calronix.vision.net.GetChannelInfos;
import com.calronix.vision.net.GetLiveMetaInfo;
import com.calronix.vision.net.HttpManager;
import com.calronix.vision.net.LiveChannelsChbKorea;
import com.calronix.vision.net.MakePlaybackUrl;
import com.calronix.vision.net.RegisterChbKorea;
import com.calronix.vision.net.SetMaintainAuth;
import com.calronix.vision.utils.DisplayUtils;
import com.calronix.vision.utils.RemoteController;
import com.calronix.vision.utils.SystemUIUtil;
import com.calronix.vision.vos.ChannelInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An activity that plays media using {@link SimpleExoPlayer}.
 */
public class PlayerActivity extends AppCompatActivity implements OnClickListener, ExoPlayer.EventListener,
    PlaybackControlView.VisibilityListener, VideoRendererEventListener {

  /**
   * Intent extra keys read by initializePlayer when it builds a new player; a UUID string under
   * the scheme key turns on DRM, and the license URL key supplies the address for
   * HttpMediaDrmCallback.
   */
  public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
  public static final String DRM_LICENSE_URL = "drm_license_url";
  /**
   * The value is a flat String array of alternating property names and values; initializePlayer
   * pairs them up and drops a trailing unpaired element.
   */
  public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
  /**
   * Read only when the application reports useExtensionRenderers; it then selects PREFER instead
   * of ON for extension decoders.
   */
  public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";

  /**
   * Set as the action on intents that relaunch this activity for VOD, from the type button and the
   * relay dialog.
   */
  public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
  public static final String ACTION_VIEW_LIST =
          "com.google.android.exoplayer.demo.action.VIEW_LIST";
  public static final String URI_LIST_EXTRA = "uri_list";
  public static final String EXTENSION_LIST_EXTRA = "extension_list";

  public static final String EXTENSION_EXTRA = "extension";

  private static final CookieManager DEFAULT_COOKIE_MANAGER;
  static {
    // Installed as the process-wide CookieHandler in onCreate; ACCEPT_ORIGINAL_SERVER keeps only
    // cookies whose domain matches the server that sent them.
    DEFAULT_COOKIE_MANAGER = new CookieManager();
    DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  /**
   * One meter per activity, shared by the media data source factory and the adaptive video track
   * selection, so the bandwidth measured while downloading segments drives which bitrate is
   * chosen.
   */
  private final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
  /**
   * Playback mode: set from the intent extra "isVod" in startPlay, forced by the resume dialog and
   * cleared by back in VOD. It decides seek bar touch, key routing, error recovery seeking and
   * whether onPause records a resume point.
   */
  private boolean isVod = false;


  /**
   * Non-null only while a three-second number-entry window is open; digits pressed in that window
   * append to one number, so 1 then 2 within three seconds jumps to channel 12.
   */
  private Handler channelKeyPadHandler = null;
  /**
   * True when the user leaves VOD on purpose through the type button or the relay dialog, so
   * onPause skips storing a resume point; startPlay resets it when it plays without the resume
   * dialog.
   */
  private boolean userClickTypeButton = false;
  private Toast belowToast;
  private HdToast hdToast;
  private Handler maintainAuthHandler = new Handler(); // 인증조작을 위한 핸들러~
  /**
   * 1 × 60 × 1000 = 60000 ms between re-authentication requests.
   */
  private int maintainTime = 1 * 60 * 1000; // 인증 조작 주기, 1분.~

  /**
   * Counts maintain-auth ticks; the controller visibility callback resets it to 0, and at 180
   * ticks (180 × 60000 ms = three hours without controller activity) the watch dialog may appear.
   */
  private int maintainCheckCnt = 0;

  // live & vod 뷰들. 공통으로 사용
  private TextView channelNumText;
  private ImageView channelIconButton;
  private TextView programNameTxt; // live 전용.
  private TextView programVodNameTxt; // vod 전용.


  // 채널관련
  private ImageView typeButton; // VOD : Live, Live : EPG
  private TextView channelInputText; // 채널번호 입력창
  /**
   * Shows a server label taken from the playing URL for five seconds after the first frame
   * renders.
   */
  private TextView whichServerText; // 인덱스 파일 (몆번째 서버인지 정보창)

  // 컨트롤러 하단 컨트롤
  private ImageView resolutionSelectBtn;
  private ImageView resolutionVodSelectBtn;
  private ImageView imgviewAllChannel;
  private LinearLayout controllerContainer;
  private TextView langText;
  private LinearLayout channelContainer; // 컨트롤러 리스트보기
  private ImageView volumeControlImg;
  private LinearLayout containerVodResolution;

  /**
   * Backs the two-second double-back-to-exit window in onBackPressed.
   */
  private Timer timer;
  private boolean mPressFirstBackKey;
  /**
   * Stays null if HttpManager.getManager throws; it is later used to tag stream URLs.
   */
  private HttpManager httpManager = null;

  // popup view.
  private PopupWindow languagePopupWindow = null;
  private PopupWindow resolutionPopupWindow = null;
  private PopupWindow resolutionVodPopupWindow = null;
  private PopupWindow channelPopupWindow = null; // 좌 하단 리스트 보기.
  private PopupWindow allChannelPopupWindow = null; // 우 하단 리스트 보기.

  /**
   * Guide image URLs taken from the last entry of the channel list; guidesReadGuideCnt is the
   * index of the guide image on screen and counts down to 0 as the user steps through them.
   */
  protected ArrayList<String> guideUrls;
  protected int guidesReadGuideCnt;

  /**
   * True while the lock button has disabled the controller; onBackPressed does nothing while it is
   * set.
   */
  private boolean isLock = false;

  private ArrayList<ChannelInfo> channelInfos;

  private boolean isShowSystemUI = false;

  /**
   * False until the first channel key after the guide images are used up; that key only restores
   * the saved channel position instead of moving.
   */
  private boolean watchedGuide = false;

  /**
   * Re-authenticates once per maintainTime (60000 ms). The next run is posted only after a success
   * code of 1 while the activity is not destroyed, so a single failure stops the cycle and shows
   * the server message instead.
   */
  Runnable maintainAuth = new Runnable() {
    public void run() {

      // The counter advances before the request, so each tick counts whatever the server answers;
      // ticks only continue as long as the answers succeed.
      maintainCheckCnt ++;

      // Runs on the thread pool executor so the periodic request does not wait behind other
      // AsyncTasks on the default serial executor.
      new SetMaintainAuth(new AsyncResponse() {
        @Override
        public void processFinish(int nResultCode, String stResultMsg, String result) {
          if (1 != nResultCode) {
            hdToast.setToast(stResultMsg, 15.0F);
          }else{
            // The destroyed check keeps a response that arrives after teardown from posting
            // another tick; onDestroy only removes callbacks that are already queued.
            if (!getSupportFragmentManager().isDestroyed()) maintainAuthHandler.postDelayed(maintainAuth, maintainTime);
          }
        }
      }, getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");


      // 만일 3시간이 지나면 다이얼로그 표시.
      if(maintainCheckCnt ==180){
        // Resetting to 0 makes the three-hour check repeat every 180 further ticks.
        maintainCheckCnt = 0;
        // The dialog is optional; with AUTO_FINISH off the counter still resets but nothing is
        // shown.
        if(VisionApplication.AUTO_FINISH) {
          showCheckWatchDialog();
        }
      }
    }
  };

  /**
   * Passed to each EventLogger the player creates; hasAuthError belongs to this single listener
   * object, so the warning dialog opens at most once per activity instance even though a new
   * logger is built for every player.
   */
  CheckListener timeCheckListener = new CheckListener() {

    boolean hasAuthError = false;

    @Override
    public void loadedTime(long takenTime){
    }

    @Override
    public void gotAuthError() {
      if(!hasAuthError){
        hasAuthError = true;
        showAuthWarningDialog();
      }
    }
  };

  /**
   * Non-null only while the 30-second auto-finish from showCheckWatchDialog is pending; the
   * dialog's continue button sets it to null so the delayed runnable skips finish.
   */
  protected Handler finishHandler = null;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fresh activity starts with autoplay on and no resume position, so the first
    // initializePlayer does not seek.
    shouldAutoPlay = true;
    clearResumePosition();
    // Uses the bandwidth meter so media downloads feed the adaptive track selection.
    mediaDataSourceFactory = buildDataSourceFactory(true);
    mainHandler = new Handler();
    // Compares references so an existing default handler that is this manager is not replaced
    // again.
    if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
      CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
    }

    setContentView(R.layout.activity_player);
    View rootView = findViewById(R.id.root);
    rootView.setOnClickListener(this);

    channelNumText = (TextView) findViewById(R.id.willfon_channel_txt);
    channelIconButton = (ImageView) findViewById(R.id.willfon_channel_icon_imgbtn);
    programNameTxt = (TextView) findViewById(R.id.willfon_channel_program_name_txt);
    programNameTxt.setSelected(true);
    programVodNameTxt = (TextView) findViewById(R.id.willfon_channel_program_vod_name_txt);
    programVodNameTxt.setSelected(true);

    containerVodResolution = (LinearLayout) findViewById(R.id.container_vod_reolution);
    resolutionSelectBtn = (ImageView) findViewById(R.id.resolution_select_btn);
    resolutionSelectBtn.setImageResource(R.drawable.icon_360p_n);
    resolutionVodSelectBtn = (ImageView) findViewById(R.id.resolution_vod_select_btn);
    resolutionVodSelectBtn.setImageResource(R.drawable.icon_sd_n);

    typeButton = (ImageView) findViewById(R.id.willfon_type_btn);
    // On the basic channel (position 0) the button acts as channel up; otherwise VOD relaunches
    // this activity with the current channel's SD URL, and live opens the EPG and finishes.
    typeButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
          userClickTypeButton = true;

          runOnUiThread(new Runnable() {
            @Override public void run() {
              simpleExoPlayerView.hideController();
            }
          });

        if (VisionApplication.CURRENT_CHANNEL_POSITION == 0) {
          channelCotrol(KeyEvent.KEYCODE_PAGE_UP);
        } else {

          if (isVod) {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The relaunch intent has no "isVod" extra, so startPlay in the relaunched screen
            // reads false and plays live.
            intent.setData(Uri.parse(channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getUrlSd()));
            intent.setAction(PlayerActivity.ACTION_VIEW);
            startActivity(intent);
          } else {
            Intent intent = new Intent(getApplicationContext(), EpgActivity_ver2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
          }
        }
      }
    });

    channelInputText = (TextView) findViewById(R.id.input_channel_textview);
    whichServerText = (TextView) findViewById(R.id.which_server_txt);
    whichServerText.setText("");

    controllerContainer = (LinearLayout) findViewById(R.id.controller_container);
    langText = (TextView) findViewById(R.id.user_language_select_textview);
    // Maps the stored language code to the label; any code other than the four checked shows JPN,
    // and IN hides the EPG type button.
    if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")){
      langText.setText("KOR");
    }
    else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("PH")){
      langText.setText("PHI");
    }
    else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")){
      langText.setText("CHN");
    }
    else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")){
      langText.setText("IND");
      typeButton.setVisibility(View.GONE);
    }
    else{
      langText.setText("JPN");
    }

    langText.setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View v) {

          // The language popup only opens when both the Japanese and Korean services are
          // available; otherwise the label does nothing.
          if (VisionApplication.PlayUrlInfos.hasService_Jp && VisionApplication.PlayUrlInfos.hasService_Kr) {
              // The same press closes any open popup instead of opening a second one, so only one
              // popup is shown at a time.
              if (isOpenedOneofPopup()) {
                  collapseAllPopup();
              } else {
                  languagePopupWindow = displayLanguagePopupWindow(v);
                  languagePopupWindow.setFocusable(true);
                  if (Build.VERSION.SDK_INT != 24) {
                      languagePopupWindow.update();
                  }
                  languagePopupWindow.setOnDismissListener(new OnDismissListener() {
                      @Override public void onDismiss() {
                          // displayLanguagePopupWindow cleared the label background to
                          // transparent; dismissing restores the focus drawable.
                          langText.setBackgroundResource(R.drawable.focus_bg);
                      }
                  });
              }
          }
      }
    });


    channelContainer = (LinearLayout) findViewById(R.id.custom_control_channel);
    channelContainer.setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View v) {

        if (isOpenedOneofPopup()) { // 팝업이 떠 있다면,
          collapseAllPopup();
        } else {
            channelPopupWindow = displayChannelPopupWindow(v);
          channelPopupWindow.setFocusable(true);
          if (Build.VERSION.SDK_INT == 24) {
            SystemUIUtil.showDefaultControls(PlayerActivity.this);
          } else {
            channelPopupWindow.update();
          }

          channelPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override public void onDismiss() {
              channelContainer.setBackgroundResource(R.drawable.focus_bg);
            }
          });

          // Only the strip popup built by displayChannelPopupWindow has a HorizontalScrollView as
          // its content, so this check always passes for that popup.
          if(channelPopupWindow.getContentView() instanceof HorizontalScrollView){
            final HorizontalScrollView container = (HorizontalScrollView) channelPopupWindow.getContentView();
            // 채널 위치에 스크롤 자동 이동.
            container.post(new Runnable() {
              @Override public void run() {
                int width = container.getChildAt(0).getWidth() / channelInfos.size();
                int moveX = width * (VisionApplication.CURRENT_CHANNEL_POSITION-1);
                container.smoothScrollTo(moveX,0);
              }
            });
          }
        }
      }
    });

    imgviewAllChannel = (ImageView) findViewById(R.id.imageView_allChannel);
    imgviewAllChannel.setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View view) {

        if (isOpenedOneofPopup()) { // 팝업이 떠 있다면,
          collapseAllPopup();
        } else {

          allChannelPopupWindow = displayChannelPopupWindowAll(view);
          allChannelPopupWindow.setFocusable(true);
          if (Build.VERSION.SDK_INT != 24) {
            allChannelPopupWindow.update();
          }
          allChannelPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override public void onDismiss() {
              imgviewAllChannel.setBackgroundResource(R.drawable.focus_bg);
            }
          });
        }
      }
    });


    resolutionSelectBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View v) {

        // Toggles between fitting the whole frame and filling the width; the icon shows expansion
        // while fitted and collapse while filled.
        if (simpleExoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
          simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
          resolutionSelectBtn.setImageResource(R.drawable.collapse);
        } else {
          simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
          resolutionSelectBtn.setImageResource(R.drawable.expansion);
        }
      }
    });


    resolutionVodSelectBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(final View v) {

        if (simpleExoPlayerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
          simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
          resolutionVodSelectBtn.setImageResource(R.drawable.collapse);
        } else {
          simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
          resolutionVodSelectBtn.setImageResource(R.drawable.expansion);
        }
      }
    });

    volumeControlImg = (ImageView) findViewById(R.id.custom_control_volum);
    volumeControlImg.setOnClickListener(new OnClickListener() {
      // Stores the volume before toggling into the shared CURRENT_VOLUME, so the field holds the
      // inverse of the new state: muting stores 1 and unmuting stores 0. initializePlayer applies
      // the inverse again, so mute survives channel changes.
      @Override public void onClick(View v) {
        // MUTE
        if (player != null) {
          VisionApplication.CURRENT_VOLUME = player.getVolume();
          if (VisionApplication.CURRENT_VOLUME != 0) {
            player.setVolume(0.f);
            volumeControlImg.setImageResource(R.drawable.mute_n);
          } else {
            player.setVolume(1.f);
            volumeControlImg.setImageResource(R.drawable.volume_n);
          }
        }
      }
    });

    LinearLayout progessContainer = (LinearLayout) findViewById(R.id.progressContainer);
    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    // Screen size drives the layout: on a 1920 × 1080 display the progress container becomes 960
    // wide and channel icons 147 × 83 (width and height divided by 13).
    int width = size.x;
    int height = size.y;

    LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams)progessContainer.getLayoutParams();
    params.width= width / 2;
    progessContainer.setLayoutParams(params);
    progessContainer.requestLayout();

    // channel icon size
    VisionApplication.CHANNEL_ICON_SIZE_WIDTH = width/13;
    VisionApplication.CHANNEL_ICON_SIZE_HEIGHT = height/13;

    simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
    simpleExoPlayerView.setControllerVisibilityListener(this);
    // The controller hides itself after 5000 ms without input, which fires onVisibilityChange with
    // GONE.
    simpleExoPlayerView.getController().setShowTimeoutMs(5000);


    // The first re-authentication runs one minute after creation; later runs are scheduled by the
    // runnable itself.
    maintainAuthHandler.postDelayed(maintainAuth, maintainTime);
    try {
      // An IOException here is only logged, leaving httpManager null.
      httpManager = HttpManager.getManager(this);
    } catch (IOException e) {
      e.printStackTrace();
    }


    SeekBar seekbar = (SeekBar) findViewById(R.id.exo_progress);
    // Returning true consumes every touch, so the live seek bar cannot be dragged; in VOD the
    // touch passes on to the bar.
    seekbar.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // live 일때만 스크롤 막기.
        if(!isVod)
          return true;
        return false;
      }
    });

    hdToast = new HdToast(this);
    // channelInfos is the same list object as VisionApplication.channelInfos, so clearing it in
    // the language popup also empties the application's list.
    channelInfos = VisionApplication.channelInfos;
    // 가이드 리스트가져오기.
    guideUrls = channelInfos.get(channelInfos.size()-1).getGuideUrls();
    guidesReadGuideCnt = guideUrls.size() - 1 ;

    resolutionSelectBtn.setImageResource(R.drawable.expansion);
    resolutionVodSelectBtn.setImageResource(R.drawable.expansion);

    // Both resize buttons are shown or hidden together, depending on what DisplayUtils reports for
    // this screen.
    updateWideviewButton();

    channelInfos = VisionApplication.channelInfos;


    ImageView unlockImg = (ImageView) findViewById(R.id.unlock_imgbtn);
    unlockImg.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {

        // 컨트롤러 활성화 , lock 보이기.
        if (!simpleExoPlayerView.getUseController()) {
          simpleExoPlayerView.setUseController(true);
          ImageView lockImg = (ImageView) findViewById(R.id.lock_imgbtn);
          lockImg.setVisibility(View.VISIBLE);
          v.setVisibility(View.GONE);
          isLock = false;
          simpleExoPlayerView.showController();
        }
      }
    });

    ImageView lockImg = (ImageView) findViewById(R.id.lock_imgbtn);
    lockImg.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // 컨트롤러 비활성화 , unlock 보이기.
        if (simpleExoPlayerView.getUseController()) {
          // Disabling the controller hides it and ignores taps until unlock; isLock also makes
          // onBackPressed ignore the back key.
          simpleExoPlayerView.setUseController(false);
          ImageView unlockImg = (ImageView) findViewById(R.id.unlock_imgbtn);
          unlockImg.setVisibility(View.VISIBLE);
          v.setVisibility(View.GONE);
          isLock = true;
        }
      }
    });

    FrameLayout center = (FrameLayout) findViewById(R.id.exo_centerContentWrapper);
    // A tap in the central area hides the controller instead of toggling it.
    center.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        simpleExoPlayerView.hideController();
      }
    });


    // 시스템 UI(상태바) 표시 여부 추적.
    View decorView = getWindow().getDecorView();

    // A visibility of 0 means no hide flags are set, so the status bar is showing; later changes
    // are judged by the FULLSCREEN bit only.
    if (decorView.getSystemUiVisibility() == 0) {
      isShowSystemUI = true;
    } else {
      isShowSystemUI = false;
    }

    decorView.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
      @Override
      public void onSystemUiVisibilityChange(int visibility) {

        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
          isShowSystemUI = true;
        } else {
          isShowSystemUI = false;
        }
      }
    });

    final ImageView menuImg = (ImageView) findViewById(R.id.menu_btn);
    // The menu button appears only when the user status object exists; its click reads that same
    // object for the dialog values.
    if (VisionApplication.USER_STATUS != null) {
      menuImg.setVisibility(View.VISIBLE);
    } else {
      menuImg.setVisibility(View.GONE);
    }
    menuImg.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        showUserStatusDialog(VisionApplication.USER_STATUS.getRemainDay(),
            VisionApplication.USER_STATUS.getValidateDate(),
            VisionApplication.USER_STATUS.getCallCenter());
      }
    });
  }

  /**
   * Restores the channel saved by a double back exit, but only when the saved count still equals
   * the current list size and the saved position is not 0. Example: position 7 saved with 40
   * channels and 40 still loaded jumps to 7. The saved values are then zeroed, so the restore
   * happens once.
   */
  private void checkLastCannelPosition(){
    int cur_num = ((VisionApplication) getApplication()).getCurrentChannelPosition();
    int saved_total_channel_cnt = ((VisionApplication) getApplication()).getTotalChannelCount();
    // 저장된 채널 수가 현재 채널 수와 같을 때만 이전 채널 위치를 복구.
    if((saved_total_channel_cnt == VisionApplication.channelInfos.size()) && (cur_num != 0)) {
      VisionApplication.CURRENT_CHANNEL_POSITION = cur_num;
      ((VisionApplication) getApplication()).setCurrentChannelPosition(0);
      ((VisionApplication) getApplication()).setTotalChannelCount(0);
    }
  }

  /**
   * Shows a full-screen, non-cancelable notice with one button that closes the activity; the
   * second button of the shared layout is hidden.
   */
  protected void showAuthWarningDialog() {
    Dialog dialog = new Dialog(PlayerActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_exit);

    Button yesBtn = (Button) dialog.findViewById(R.id.yes_text);
    Button noBtn = (Button) dialog.findViewById(R.id.no_text);
    noBtn.setVisibility(View.GONE);




    // Codes other than KR, JP and CN get the English text.
    if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("인증 실패.");
      yesBtn.setText("확인");
    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("認証に失敗し");
      yesBtn.setText("確認");
    }
    else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("認証に失敗し");
      yesBtn.setText("确认");
    }
    else{
      ((TextView) dialog.findViewById(R.id.description_text)).setText("Authentication failed.");
      yesBtn.setText("Confirm");
    }

    yesBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        finish();

      }
    });

    dialog.show();
  }

  /**
   * Asks whether to continue the VOD saved by onPause. Both buttons clear the saved flag, time and
   * URL first; this matters for No, because startPlay would otherwise find the flag still set and
   * open this dialog again.
   */
  protected void showResumeVodDialog() {
    Dialog dialog = new Dialog(PlayerActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_exit);

    Button yesBtn = (Button) dialog.findViewById(R.id.yes_text);
    Button noBtn = (Button) dialog.findViewById(R.id.no_text);

    if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("연속보기 재생하시겠습니까？");
      yesBtn.setText("예");
      noBtn.setText("아니요");
    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("続きから再生しますか？");
      yesBtn.setText("はい");
      noBtn.setText("いいえ");
    }
    else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("需要连续播放吗？");
      yesBtn.setText("是");
      noBtn.setText("否");
    }
    else{
      ((TextView) dialog.findViewById(R.id.description_text)).setText("Do you want to play continuously?");
      yesBtn.setText("Yes");
      noBtn.setText("No");
    }

    yesBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();

        // The resume path sets VOD mode directly instead of reading the intent, since the intent
        // may describe live playback.
        isVod = true;
        // 탭 뷰와 버튼을 라딩 페이지에 맞춰 바꿔준다.
        changeViewByVod(isVod);

        // Read before the stored values are cleared on the next lines.
        long resumeTime = ((VisionApplication) getApplication()).getResumeTime();
        String resumeVodUrl = ((VisionApplication) getApplication()).getResumeVodUrl();

        ((VisionApplication) getApplication()).setExitPlayingVod(false);
        ((VisionApplication) getApplication()).setResumeTime(0);
        ((VisionApplication) getApplication()).setResumeVodUrl("");

        // continuePlay true makes initializePlayer seek to resumeTime, in milliseconds, before
        // preparing.
        initializePlayer(resumeVodUrl, true, resumeTime);
      }
    });

    noBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();

        isVod = false;
        // Writing false into the intent keeps startPlay from reading a stale VOD flag from the
        // launching intent.
        getIntent().putExtra("isVod", false); // startPlay reads the mode from the intent

        ((VisionApplication) getApplication()).setExitPlayingVod(false);
        ((VisionApplication) getApplication()).setResumeTime(0);
        ((VisionApplication) getApplication()).setResumeVodUrl("");

        startPlay();

      }
    });

    dialog.show();
  }

  /**
   * Asks whether to keep watching after three hours without controller activity. A 30000 ms timer
   * finishes the activity unless the continue button nulls finishHandler first; the terminate
   * button finishes at once.
   */
  protected void showCheckWatchDialog(){


    finishHandler = new Handler();
    finishHandler.postDelayed(new Runnable() {
      @Override public void run() {
        if(finishHandler != null)
          finish();
      }
    },  30000);

    Dialog dialog = new Dialog(PlayerActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_exit);

    Button yesBtn = (Button) dialog.findViewById(R.id.yes_text);
    Button noBtn = (Button) dialog.findViewById(R.id.no_text);

    if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("일정시간(3시간) 조작이 없기때문에 자동적으로 종료하게 됩니다.");
      yesBtn.setText("계속 시청하기");
      noBtn.setText("종료");
    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("一定時間（3時間）操作が行われない為、自動的に終了させて頂きます。");
      yesBtn.setText("視聴を続ける。");
      noBtn.setText("終了");
    }
    else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("由于 太长时间 没有 任何操作 自动 退出应用");
      yesBtn.setText("继续观看");
      noBtn.setText("结束");
    }
    else{
      ((TextView) dialog.findViewById(R.id.description_text)).setText("Because there is no operation for a certain period of time (3 hours), it is automatically terminated.");
      yesBtn.setText("Keep watching");
      noBtn.setText("Terminate");
    }

    yesBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        finishHandler = null;
      }
    });

    noBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        finish();
      }
    });

    dialog.show();
  }

  /**
   * Shows both resize buttons only when DisplayUtils reports wide screen support, for live and VOD
   * alike.
   */
  private void updateWideviewButton() {
    if (DisplayUtils.isSupportWideScreen(this)) {
      resolutionSelectBtn.setVisibility(View.VISIBLE);
      resolutionVodSelectBtn.setVisibility(View.VISIBLE);
    } else {
      resolutionSelectBtn.setVisibility(View.GONE);
      resolutionVodSelectBtn.setVisibility(View.GONE);
    }
  }


  /**
   * Builds the language popup above the anchor. Each option is hidden when its service flag is
   * false, and focus starts on the current language. Choosing one relabels the anchor, stores the
   * code, empties the shared channel list, resets the position to 0, releases the player, resets
   * resolution to ZM and reloads channels; playback restarts only when that reload succeeds.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  private PopupWindow displayLanguagePopupWindow(final View anchorView) {

    final PopupWindow popup = new PopupWindow(this);
    View layout = getLayoutInflater().inflate(R.layout.popup_content_language, null);
    popup.setContentView(layout);
    popup.setHeight(LayoutParams.WRAP_CONTENT);
    popup.setWidth(anchorView.getWidth());
    popup.setBackgroundDrawable(new BitmapDrawable());

    // The y offset is the anchor height plus 10 pixels plus the navigation bar height.
    popup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.START, anchorView.getLeft(),
        anchorView.getHeight() + 10 + getNavigationBarHeight());


    TextView tvKor = (TextView) layout.findViewById(R.id.user_language_select_popup_kor);
    if( !VisionApplication.PlayUrlInfos.hasService_Kr){
        tvKor.setVisibility(View.GONE);
    }
    tvKor.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {

        typeButton.setVisibility(View.VISIBLE); // kor 캐자면 epg보기 활성화.

        anchorView.setBackgroundResource(R.drawable.focus_bg);
        popup.dismiss();
        ((TextView) anchorView).setText("KOR");
          ((VisionApplication) getApplication()).setUserLanguage("KR");
          // clear() empties the list shared with VisionApplication, so startPlay returns early
          // until getChannelInfos installs the new list.
          if(channelInfos != null){
              channelInfos.clear();
              VisionApplication.CURRENT_CHANNEL_POSITION = 0;
              releasePlayer();
          }
          // Resolution returns to ZM, so startPlay plays each channel's ZM URL after the switch.
          VisionApplication.currentUserSelectResolution = UserSelectResolution.ZM;
          getLiveChannelInfos();
        anchorView.requestFocus();
      }
    });
    TextView tvJpn = (TextView) layout.findViewById(R.id.user_language_select_popup_jpn);
      if(!VisionApplication.PlayUrlInfos.hasService_Jp){
          tvJpn.setVisibility(View.GONE);
      }
    tvJpn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        typeButton.setVisibility(View.VISIBLE); // jp 캐재면 epg 활성화.

        anchorView.setBackgroundResource(R.drawable.focus_bg);
        popup.dismiss();
        ((TextView) anchorView).setText("JPN");
          ((VisionApplication) getApplication()).setUserLanguage("JP");

          if(channelInfos != null){
              channelInfos.clear();
              VisionApplication.CURRENT_CHANNEL_POSITION = 0;
              releasePlayer();
          }

          VisionApplication.currentUserSelectResolution = UserSelectResolution.ZM;
          getLiveChannelInfos();
        anchorView.requestFocus();
      }
    });

      TextView tvPhi = (TextView) layout.findViewById(R.id.user_language_select_popup_phi);
      if(!VisionApplication.PlayUrlInfos.hasService_ph){
          tvPhi.setVisibility(View.GONE);
      }
    tvPhi.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        typeButton.setVisibility(View.VISIBLE); // phi 캐자면 epg 활성화.

        anchorView.setBackgroundResource(R.drawable.focus_bg);
        popup.dismiss();
        ((TextView) anchorView).setText("PHI");
          ((VisionApplication) getApplication()).setUserLanguage("PH");

          if(channelInfos != null){
              channelInfos.clear();
              VisionApplication.CURRENT_CHANNEL_POSITION = 0;
              releasePlayer();
          }

          VisionApplication.currentUserSelectResolution = UserSelectResolution.ZM;
          getLiveChannelInfos();
        anchorView.requestFocus();
      }
    });

      TextView tvChn = (TextView) layout.findViewById(R.id.user_language_select_popup_chn);
      if(!VisionApplication.PlayUrlInfos.hasService_cn){
          tvChn.setVisibility(View.GONE);
      }
    tvChn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        typeButton.setVisibility(View.VISIBLE); // chn 캐자면 epg 활성화.

        anchorView.setBackgroundResource(R.drawable.focus_bg);
        popup.dismiss();
        ((TextView) anchorView).setText("CHN");
          ((VisionApplication) getApplication()).setUserLanguage("CN");

          if(channelInfos != null){
              channelInfos.clear();
              VisionApplication.CURRENT_CHANNEL_POSITION = 0;
              releasePlayer();
          }

          VisionApplication.currentUserSelectResolution = UserSelectResolution.ZM;
          getLiveChannelInfos();
        anchorView.requestFocus();
      }
    });

    TextView tvInd = (TextView) layout.findViewById(R.id.user_language_select_popup_ind);
    if(!VisionApplication.PlayUrlInfos.hasService_in){
      tvInd.setVisibility(View.GONE);
    }
    tvInd.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // The IN service has no EPG, so the type button is hidden; every other language shows it.
        typeButton.setVisibility(View.GONE); // ind 캐자면 epg 비활성화.

        anchorView.setBackgroundResource(R.drawable.focus_bg);
        popup.dismiss();
        ((TextView) anchorView).setText("IND");
        ((VisionApplication) getApplication()).setUserLanguage("IN");

        if(channelInfos != null){
          channelInfos.clear();
          VisionApplication.CURRENT_CHANNEL_POSITION = 0;
          releasePlayer();
        }

        VisionApplication.currentUserSelectResolution = UserSelectResolution.ZM;
        getLiveChannelInfos();
      anchorView.requestFocus();
      }
    });

    // The anchor background goes transparent while the popup is open; each caller's dismiss
    // listener restores the focus drawable.
    anchorView.setBackgroundColor(0x00000000);

    if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")){
      tvJpn.requestFocus();
    }else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")){
      tvKor.requestFocus();
    }
    else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("PH")){
      tvPhi.requestFocus();
    }
    else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")){
      tvChn.requestFocus();
    }else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")){
      tvInd.requestFocus();
    }

    return popup;
  }



  /**
   * Builds a one-row scrolling strip with one icon per channel, position 0 included, so an icon's
   * index equals the channel position. A click stores that position and calls startPlay. The popup
   * is as tall as the controller bar and spans the screen width.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  private PopupWindow displayChannelPopupWindow(final View anchorView) {

    final PopupWindow popup = new PopupWindow(this);


    LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


    HorizontalScrollView scrollView = new HorizontalScrollView(PlayerActivity.this);
    scrollView.setLayoutParams(containerParam);
    scrollView.setBackgroundResource(android.R.color.transparent);

    LinearLayout chContainer = new LinearLayout(PlayerActivity.this);
    chContainer.setGravity(Gravity.CENTER_VERTICAL);
    chContainer.setLayoutParams(containerParam);
    chContainer.setBackgroundResource(R.color.mainBack);



    int chSize = channelInfos.size();
    ImageView[] channels = new ImageView[chSize];

    for(int i=0; i<chSize; i++){
      channels[i] = new ImageView(this);




      // For IN, channels without an icon URL still get an empty ImageView, which keeps indexes
      // aligned with positions but shows nothing; other languages resize every icon to the
      // computed icon size.
      if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")){
        if( !TextUtils.isEmpty(channelInfos.get(i).getIconUrl()) ) {
          childParam = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
          channels[i].setAdjustViewBounds(true);
          channels[i].setLayoutParams(childParam);
          // Icons are read from app storage under the channel number, a bar and the URL's last
          // path segment: channel 12 with an icon URL ending in logo.png loads
          // files-dir/12|logo.png.
          Picasso.with(getApplicationContext()).load(
              new File(getFilesDir() + File.separator + channelInfos.get(i).getChannelNumber() + "|" + Uri.parse(channelInfos.get(i).getIconUrl())
                  .getLastPathSegment()))
              .noPlaceholder() // 인도일때는 없으면 그냥 안보여주자.
              .into(channels[i]);
        }
      }else{
        channels[i].setLayoutParams(childParam);
        Picasso.with(getApplicationContext()).load(
            new File(getFilesDir() + File.separator + channelInfos.get(i).getChannelNumber() + "|" + Uri.parse(channelInfos.get(i).getIconUrl())
                .getLastPathSegment())).noPlaceholder()
            .resize(VisionApplication.CHANNEL_ICON_SIZE_WIDTH, VisionApplication.CHANNEL_ICON_SIZE_HEIGHT).centerInside().into(channels[i]);
      }



      channels[i].setFocusable(true);
      channels[i].setBackgroundResource(R.drawable.focus_bg);
      final int finalI = i;
      channels[i].setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        popup.dismiss();
          VisionApplication.CURRENT_CHANNEL_POSITION = finalI;
          startPlay();
          anchorView.requestFocus();
      }
    });
      chContainer.addView(channels[i]);
    }
    scrollView.addView(chContainer);
    popup.setContentView(scrollView);
    popup.setHeight(controllerContainer.getHeight());
    popup.setWidth(LayoutParams.MATCH_PARENT);
    popup.setBackgroundDrawable(new BitmapDrawable());
    popup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.START,
        0, anchorView.getHeight() + getNavigationBarHeight());
    // Focus starts on the playing channel; this works because the strip holds every channel.
    channels[VisionApplication.CURRENT_CHANNEL_POSITION].requestFocus();
    anchorView.setBackgroundColor(0x00000000);
    return popup;
  }

  /**
   * Builds a vertical grid of all channels except position 0, ten icons per row. The clone is
   * shallow, so removing the first entry leaves channelInfos itself untouched. A click maps the
   * grid index back to a channel position and calls startPlay.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  private PopupWindow displayChannelPopupWindowAll(final View anchorView) {

    final PopupWindow popup = new PopupWindow(this);

    LinearLayout.LayoutParams containerParam;

    // For IN the rows fill the popup; otherwise each row is half the controller bar height.
    if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")){
      containerParam = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }else {
      containerParam = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, controllerContainer.getHeight() / 2);
    }

        LinearLayout.LayoutParams childParam = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


    ScrollView scrollView = new ScrollView(PlayerActivity.this);
    scrollView.setLayoutParams(containerParam);

    scrollView.setBackgroundResource(android.R.color.transparent);

    LinearLayout pView = new LinearLayout(PlayerActivity.this);
    pView.setLayoutParams(containerParam);
    pView.setBackgroundResource(android.R.color.transparent);
    pView.setOrientation(LinearLayout.VERTICAL);

    ArrayList<ChannelInfo> temp = (ArrayList<ChannelInfo>) channelInfos.clone();
    temp.remove(0);

    int chSize = temp.size();
    ImageView[] channels = new ImageView[chSize];
    LinearLayout chContainer = null;

    for(int i=0; i<chSize; i++){

      // A new row starts at every index divisible by ten and is added to the grid on that same
      // pass. Twenty-five listed channels give rows of 10, 10 and 5.
      if(i%10 ==0 ) {
        chContainer = new LinearLayout(PlayerActivity.this);
        chContainer.setGravity(Gravity.CENTER_VERTICAL);
        chContainer.setLayoutParams(containerParam);
        chContainer.setBackgroundResource(R.color.mainBack);
      }

      channels[i] = new ImageView(this);

      if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")){
        if( !TextUtils.isEmpty(temp.get(i).getIconUrl()) ) {
          childParam = new LinearLayout.LayoutParams(
              VisionApplication.CHANNEL_ICON_SIZE_WIDTH, LinearLayout.LayoutParams.WRAP_CONTENT);
          channels[i].setAdjustViewBounds(true);
          channels[i].setLayoutParams(childParam);
          Picasso.with(getApplicationContext()).load(
              new File(getFilesDir() + File.separator + temp.get(i).getChannelNumber()+"|" + Uri.parse(temp.get(i).getIconUrl())
                  .getLastPathSegment()))
              .noPlaceholder() // 인도일때는 없으면 그냥 안보여주자.
              .into(channels[i]);
        }
      }else{
        channels[i].setLayoutParams(childParam);
        Picasso.with(getApplicationContext()).load(
            new File(getFilesDir() + File.separator + temp.get(i).getChannelNumber()+"|" + Uri.parse(temp.get(i).getIconUrl())
                .getLastPathSegment())).noPlaceholder()
            .resize(VisionApplication.CHANNEL_ICON_SIZE_WIDTH, VisionApplication.CHANNEL_ICON_SIZE_HEIGHT).centerInside()
            .into(channels[i]);
      }


      channels[i].setFocusable(true);
      channels[i].setBackgroundResource(R.drawable.focus_bg);
      final int finalI = i;
      channels[i].setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        popup.dismiss();
          // Adds one because the grid skips position 0: grid index 4 plays channel position 5.
          VisionApplication.CURRENT_CHANNEL_POSITION = finalI + 1;
          startPlay();
          anchorView.requestFocus();
      }
    });

      if(chContainer!=null) {
        chContainer.addView(channels[i]);
      }

      if(i%10 ==0 ) {
        pView.addView(chContainer);
      }
    }

    scrollView.addView(pView);
    popup.setContentView(scrollView);
    popup.setHeight(LayoutParams.WRAP_CONTENT);
    popup.setWidth(LayoutParams.WRAP_CONTENT);
    popup.setBackgroundDrawable(new BitmapDrawable());
    // Centered horizontally, above the anchor by its height plus 10 pixels plus the navigation bar
    // height.
    popup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, anchorView.getHeight() + 10 + getNavigationBarHeight());
    // The basic channel (position 0) is not listed: focus then goes to the first icon.
    channels[Math.max(VisionApplication.CURRENT_CHANNEL_POSITION, 1)-1].requestFocus();
    anchorView.setBackgroundColor(0x00000000);


    return popup;
  }

  private int getNavigationBarHeight() {
    return 0;
  }

  // 네비게이션 바 존재여부 검사 ..~
  private boolean hasNavBar(Resources resources) {
    int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
    return id > 0 && resources.getBoolean(id);
  }

  private void getLiveChannelInfos() {
    getChannelInfos();
  }


  /**
   * Loads the channel list for the current language. Result code 1 is required. IN takes the
   * registration path, which ends in getBanglaChannelInfos. Other codes are parsed by JsonManager,
   * and a non-empty list replaces both the static and the local list, resets the guide images,
   * then downloads resources; success calls startPlay and failure finishes. An empty list or a
   * JSON error leaves playback stopped.
   */
  private void getChannelInfos() {

    GetChannelInfos request = new GetChannelInfos(new AsyncResponse() {
      @Override public void processFinish(int nResultCode, String stResultMsg, String result) {
        if(1 == nResultCode){
          try {
            VisionApplication app = ((VisionApplication) getApplication());
            if(app.getUserLanguage().equalsIgnoreCase("IN")){
              JSONObject jsonObject = new JSONObject(result);
              String inGuide = "";
              if(jsonObject.has("guide")) {
                // The guide field holds a JSON object encoded as a string, so it is parsed a
                // second time; a missing or null in entry leaves the guide empty.
                JSONObject guideObj = new JSONObject(jsonObject.getString("guide"));
                if (guideObj.has("in") && !guideObj.isNull("in")) {
                  inGuide = guideObj.getString("in");
                }
              }
              // Resetting the counter gives each language switch a fresh set of five connection
              // attempts.
              retryCnt = 0;
              registerChKorea(app.getPhoneNumber(), inGuide);
            }
            else {
              JsonManager jsonManager = JsonManager.getManager();
              ArrayList<ChannelInfo> infos = jsonManager.parseChannelInfos(result, ((VisionApplication) getApplication()).getUserLanguage(), PlayerActivity.this);
              if (infos.size() > 0) {
                VisionApplication.channelInfos = infos;
                channelInfos = infos;
                // The guide list comes from the last channel entry, as in onCreate, and the
                // counter starts at its last index, so the guide sequence restarts for the new
                // list.
                guideUrls = channelInfos.get(channelInfos.size() - 1).getGuideUrls();

                guidesReadGuideCnt = guideUrls.size() - 1;
                DownloadBinaryToInternal binaryRequest =
                    new DownloadBinaryToInternal(new AsyncResponse() {
                      @Override public void processFinish(int nResultCode, String stResultMsg, String result) {
                        if (nResultCode == 1) {
                          startPlay();
                        } else {
                          hdToast.setToast("Fail to resource download.");
                          finish();
                        }
                      }
                    }, PlayerActivity.this);
                binaryRequest.execute();
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }, PlayerActivity.this);
    request.execute();
  }


  /**
   * Registers the phone number and, on HTTP 200 or 201, fetches the IN channel list. NO_CONNECTION
   * retries at once and shows a retry toast; the fifth consecutive failure shows the
   * cannot-connect toast and finishes. Any other code shows the server message for 15.0F.
   */
  private void registerChKorea(String phonoNo, final String inGuide) {

    // Cancels any toast still showing before the request.
    if(hdToast != null)
      hdToast.cancel();

    RegisterChbKorea registerChbKorea =  new RegisterChbKorea(new AsyncResponse() {
      @Override
      public void processFinish(int nResultCode, String stResultMsg, String result) {
        if (nResultCode == 200 || nResultCode == 201) {
          try {
            // The parsed object is not read; the parse only acts as a check, so a body that is not
            // JSON is logged and the channel fetch is skipped.
            JSONObject jsonObject = new JSONObject(result);
            getBanglaChannelInfos(phonoNo, inGuide);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }else if(nResultCode == HttpManager.NO_CONNECTION){

          // 인터넷이 응답이 없을때 여기서 처리.
          retryCnt++;
          // retryCnt starts at 0 from getChannelInfos, so failures 1 through 4 retry and the fifth
          // stops.
          if(retryCnt == 5) {
            hdToast.setToast(getString(R.string.can_not_connect_to_server));
            finish();
          }
          else{
            hdToast.setToast(getString(R.string.retry_connect_to_server));
            registerChKorea(phonoNo, inGuide); // 재시도.
          }
        }
        else {
          // fail
          hdToast.setToast(stResultMsg, 15.0F);
        }
      }
    }, this);
    registerChbKorea.execute(new String[]{phonoNo});
  }

  // 방글라 데시 디렉토리.
  private void getBanglaChannelInfos(String phoneNumber, final String inGuide) {

    LiveChannelsChbKorea liveChannelsChbKorea =  new LiveChannelsChbKorea(new AsyncResponse() {
      @Override
      public void processFinish(int nResultCode, String stResultMsg, String result) {
        if (nResultCode == 200) {
          try {
            JsonManager jsonManager = JsonManager.getManager();
            ArrayList<ChannelInfo> infos = jsonManager.parseBanglaChannelInfos(result, inGuide);
            if (infos.size() > 0) {
              VisionApplication.channelInfos = infos;
              channelInfos = infos;
              DownloadBinaryToInternal binaryRequest =
                new DownloadBinaryToInternal(new AsyncResponse() {
                  @Override public void processFinish(int nResultCode, String stResultMsg, String result) {
                    if (nResultCode == 1) {
                      startPlay();
                    } else {
                      hdToast.setToast("Fail to resource download.");
                      finish();
                    }
                  }
                }, PlayerActivity.this);
              binaryRequest.execute();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }, this);
    liveChannelsChbKorea.execute(new String[]{phoneNumber});
  }


  /**
   * Resets the shared controller parts to hidden, then shows the set for the mode: VOD shows the
   * d-pad, the VOD row and the resolution container, and the type button offers live. Live shows
   * the live row with the program name, and the type button offers EPG except on the basic
   * channel, where it offers live.
   */
  private void changeViewByVod(boolean isVod){

    // 컨트롤러 , 채널레이아웃 + 프로그램명(live), vod 프로그램 명을 초기화.
    // typebutton icon 초기화.
    ((LinearLayout)findViewById(R.id.container_vod)).setVisibility(View.GONE);
    ((LinearLayout)findViewById(R.id.container_live)).setVisibility(View.GONE);
    containerVodResolution.setVisibility(View.GONE); // LAYOUT.
    programNameTxt.setVisibility(View.GONE);
    typeButton.setImageResource(R.drawable.icon_epg_n);

    if(isVod){
      ((LinearLayout)findViewById(R.id.dpad_container)).setVisibility(View.VISIBLE);
      ((LinearLayout)findViewById(R.id.container_vod)).setVisibility(View.VISIBLE);
      ((LinearLayout)findViewById(R.id.container_live)).setVisibility(View.GONE);
      containerVodResolution.setVisibility(View.VISIBLE);
      programNameTxt.setVisibility(View.GONE);
      typeButton.setImageResource(R.drawable.bt_live_n); // 라이브 보기 버튼.
    }else{
      ((LinearLayout)findViewById(R.id.dpad_container)).setVisibility(View.GONE);
      ((LinearLayout)findViewById(R.id.container_vod)).setVisibility(View.GONE);
      ((LinearLayout)findViewById(R.id.container_live)).setVisibility(View.VISIBLE);
      containerVodResolution.setVisibility(View.GONE);
      programNameTxt.setVisibility(View.VISIBLE);

      if(VisionApplication.CURRENT_CHANNEL_POSITION != 0) {
        typeButton.setImageResource(R.drawable.icon_epg_n); // epg보기버튼.
      }else {
        typeButton.setImageResource(R.drawable.bt_live_n); // 라이브 보기 버튼.
      }
    }
  }

  // Activity input

  @Override
  public void onNewIntent(Intent intent) {
    // Releasing and clearing the resume point makes the following onResume start the new intent
    // from its default position; setIntent is needed because startPlay reads its mode and URL from
    // getIntent.
    releasePlayer();
    shouldAutoPlay = true;
    clearResumePosition();
    setIntent(intent);
  }

  /**
   * Central restart called by onResume, channel changes, list loads, dialogs and error recovery.
   * releasePlayer stores the old autoplay state and position, but the next two lines overwrite
   * them, so each start autoplays without seeking to a resume point.
   */
  private void startPlay(){
    releasePlayer();
    shouldAutoPlay = true;
    clearResumePosition();

    // A missing extra counts as live.
    isVod = getIntent().getBooleanExtra("isVod", false);
    changeViewByVod(isVod);

    boolean exitPlayingVod = ((VisionApplication) getApplication()).getExitPlayingVod();

    // With a saved VOD exit, nothing is played until the user answers the resume dialog.
    if (exitPlayingVod) {
      showResumeVodDialog();
    } else {
      // A normal start clears the deliberate-exit flag, so leaving later with home saves the VOD
      // point again.
      userClickTypeButton = false;
      if (isVod) {

        // stream url
        final String streamUrl = getIntent().getStringExtra("streamUrl");

        String inputUrl = "";
        // vod 스트림에 국적구분해서 를 붙여주자.~ ^^
        if(streamUrl.contains("ccode=KR")) {
          inputUrl = VisionApplication.PlayUrlInfos.playUrl_kr_vod_zm + streamUrl+"&r=zm";
        }else if(streamUrl.contains("ccode=PH")) {
          inputUrl =  VisionApplication.PlayUrlInfos.playUrl_ph_vod_zm + streamUrl+"&r=zm";
        }else if(streamUrl.contains("ccode=CN")) {
            inputUrl =  VisionApplication.PlayUrlInfos.playUrl_cn_vod_zm + streamUrl+"&r=zm";
        }else{
          inputUrl =  VisionApplication.PlayUrlInfos.playUrl_jp_vod_zm + streamUrl+"&r=zm";
        }

        initializePlayer(inputUrl, false, 0);

        String programName = getIntent().getStringExtra("title");
        if (programName != null && programName.length() > 0) {
          programVodNameTxt.setText(programName);
        }


      } else {

        // 재생에 필요한 정보 세팅.
        if (channelInfos == null || channelInfos.isEmpty()) {
          // An empty list occurs right after a language switch; playback resumes when the reload
          // calls startPlay again.
          return;
        }

        runOnUiThread(new Runnable() {
          @Override public void run() {
            // Pads to three digits, so channel 7 shows 007; the icon file name follows the same
            // pattern as the popups.
            channelNumText.setText(String.format("%03d", channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getChannelNumber()));
            if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")) {
              channelIconButton.setAdjustViewBounds(true);
              Picasso.with(getApplicationContext()).load(new File(
                  getFilesDir() + File.separator + channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getChannelNumber()+"|" + Uri.parse(
                      channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getIconUrl()).getLastPathSegment()))
                  .placeholder(R.drawable.ch_place_holder)  // 플레이스 홀더 이미지를 설정합니다 (이미지 불러오는 동안 보여주는 이미지)
                  .into(channelIconButton);
            } else {
              channelIconButton.setAdjustViewBounds(false);
              Picasso.with(getApplicationContext()).load(new File(
                  getFilesDir() + File.separator + channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getChannelNumber()+"|" + Uri.parse(
                      channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getIconUrl()).getLastPathSegment()))
                  .placeholder(R.drawable.ch_place_holder)  // 플레이스 홀더 이미지를 설정합니다 (이미지 불러오는 동안 보여주는 이미지)
                  .resize(VisionApplication.CHANNEL_ICON_SIZE_WIDTH, VisionApplication.CHANNEL_ICON_SIZE_HEIGHT)
                  .centerInside()
                  .into(channelIconButton);
            }
            programNameTxt.setText("");
          }
        });

        // Picks the channel URL for the stored resolution (ZM, SD, HD or FHD) by comparing
        // ordinals; a value matching none of them starts nothing.
        int lcp = VisionApplication.CURRENT_CHANNEL_POSITION;
        if(VisionApplication.currentUserSelectResolution.ordinal() == UserSelectResolution.ZM.ordinal() )
          initializePlayer(channelInfos.get(lcp).getUrlZm(), false, 0);
        else if(VisionApplication.currentUserSelectResolution.ordinal() == UserSelectResolution.SD.ordinal() )
          initializePlayer(channelInfos.get(lcp).getUrlSd(), false, 0);
        else if(VisionApplication.currentUserSelectResolution.ordinal() == UserSelectResolution.HD.ordinal() )
          initializePlayer(channelInfos.get(lcp).getUrlHd(), false, 0);
        else if(VisionApplication.currentUserSelectResolution.ordinal() == UserSelectResolution.FHD.ordinal() )
          initializePlayer(channelInfos.get(lcp).getUrlFhd(), false, 0);
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume rebuilds the player through startPlay and starts the stall watchdog; onPause
    // stops both.
    startPlay();
    startProgressChecker();
  }

  @Override public void onPause() {
    super.onPause();

    // exit상태. 이전설정 저장.
    if (isVod && player != null && !userClickTypeButton) { // vod일때만, 바로 home버튼 눌렀을때 이전시간 기억하기.
      ((VisionApplication) getApplication()).setExitPlayingVod(true);
      ((VisionApplication) getApplication()).setResumeTime(player.getCurrentPosition());
      ((VisionApplication) getApplication()).setResumeVodUrl(playingUrl);
    }

    releasePlayer();
    initToasts();
    stopProgressChecker();
  }

  @Override public void onStop() {
    super.onStop();
    // releasePlayer does nothing when onPause already released, so the repeat is harmless.
    releasePlayer();
    initToasts();
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Any grant starts playback; a denial or an empty result shows a toast and closes the
    // activity.
    if (grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      startPlay();
    } else {
      showToast(R.string.storage_permission_denied);
      finish();
    }
  }

  /**
   * Routes remote keys. Live play, rewind and fast-forward presses are consumed without action.
   * Page up and down change channel on press. Digits build a channel number on release. Other keys
   * show the controller (except on channel 0) and go to the default dispatch or the player view.
   * Enter or center on channel 0 moves to the next channel on release.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // See whether the player view wants to handle media or DPAD keys events.

    int keyCode = event.getKeyCode();

    int action = event.getAction();
    boolean isHandled = true;
    if (!isVod && (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD ||
        keyCode == KeyEvent.KEYCODE_MEDIA_REWIND ||
        keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) &&
        action == KeyEvent.ACTION_DOWN) {
      // 라이브에서는 재생 조작 키를 소비만 한다.
    }
    else if (keyCode == KeyEvent.KEYCODE_PAGE_UP //92
          || keyCode == KeyEvent.KEYCODE_PAGE_DOWN // 93
        ) {
      if(action == KeyEvent.ACTION_DOWN) {
        channelCotrol(keyCode);
      }
    } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {

      if (action == KeyEvent.ACTION_UP) {
        channelInputText.setVisibility(View.VISIBLE);
        channelInputText.requestFocus();

        // The text returned for the key code is appended to what is already shown, so successive
        // digits build one number.
        String channel = RemoteController.converToString(keyCode);
        channel = channelInputText.getText().toString() + channel;
        channelInputText.setText(channel);

        // Only the first digit starts the timer; three seconds after it, the whole typed number is
        // looked up and the field is cleared.
        if (channelKeyPadHandler == null) {
          channelKeyPadHandler = new Handler();
          channelKeyPadHandler.postDelayed(new Runnable() {
            @Override public void run() {
              channelKeyPadHandler = null;

              channelCotrol(channelInputText.getText().toString());

              channelInputText.setVisibility(View.GONE);
              channelInputText.setText("");
            }
          }, 3000);
        }
      }
    } else if (!(keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
        || VisionApplication.CURRENT_CHANNEL_POSITION != 0) {
      // Channel 0 keeps the controller hidden; keys still go to the player view for VOD seeking.
      if (VisionApplication.CURRENT_CHANNEL_POSITION != 0) { // 0 번 베이직채널이 아닐때만..
        simpleExoPlayerView.showController();
      }
      // FOR VOD control~!
      isHandled = super.dispatchKeyEvent(event) || simpleExoPlayerView.dispatchMediaKeyEvent(event);
    } else if (action == KeyEvent.ACTION_UP) {
      // 0번 베이직채널에서 확인 버튼은 다음 채널로 이동.
      channelCotrol(KeyEvent.KEYCODE_PAGE_UP);
    }

    return isHandled;
  }

  @Override
  public void onBackPressed() {

    // While locked the back key does nothing at all.
    if(!isLock) {
      if (!isVod) {
        // Live mode uses a double press within two seconds to exit; the hint toast appears on
        // every press.
        if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {
          showToast("뒤로 버튼을 한번 더 누르면 종료합니다.");
        }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {
          showToast("終了する場合は、もう一度 戻るボタンを押してください。");
        }
        else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {
          showToast("在按一次返回键 退出应用");
        }
        else{
          showToast("Press the Back button again to exit.");
        }

        if (!mPressFirstBackKey) {
          mPressFirstBackKey = true;

          // The task runs on the Timer's own thread two seconds later, cancels that timer and
          // reopens the window; any older timer is cancelled first so only one window exists.
          TimerTask second = new TimerTask() {
            @Override
            public void run() {
              timer.cancel();
              timer = null;
              mPressFirstBackKey = false;
            }
          };

          if (timer != null) {
            timer.cancel();
            timer = null;
          }

          timer = new Timer();
          timer.schedule(second, 2000);

        } else {
          releasePlayer();

          // 다음 실행 때 복구할 수 있도록 현재 채널 위치와 채널 수 저장.
          ((VisionApplication) getApplication()).setCurrentChannelPosition(VisionApplication.CURRENT_CHANNEL_POSITION);
          ((VisionApplication) getApplication()).setTotalChannelCount(VisionApplication.channelInfos.size());

          // Activity 종료하면서 앱도 종료시킴.
          System.exit(1);
          super.onBackPressed();
        }
      } else {
        // In VOD, back returns to the EPG screen instead of exiting.
        isVod = false;
        Intent intent = new Intent(getApplicationContext(), EpgActivity_ver2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
          finish();
      }
    }
  }
  @Override public void onClick(View view) {
  }

  @Override
  public void onVisibilityChange(int visibility) {
    // Any controller show or hide counts as user activity and restarts the three-hour count.
    maintainCheckCnt = 0;
    if(visibility == View.GONE){
      // When the controller hides, system bars hide and any open popup closes with it.
      SystemUIUtil.hideDefaultControls(PlayerActivity.this);

      collapseAllPopup();
    }else if( visibility == View.VISIBLE){
      SystemUIUtil.showDefaultControls(PlayerActivity.this);

      // Program name and notice are fetched each time the controller appears on a live channel
      // other than 0.
      if(!isVod && VisionApplication.CURRENT_CHANNEL_POSITION != 0) {
        getMetaData();
      }
    }
  }

  @Override
  public void onChannelUp() {
    // Controller channel buttons use the same path as page keys, including the guide steps.
    channelCotrol(KeyEvent.KEYCODE_PAGE_UP);
  }

  @Override
  public void onChannelDown() {
    channelCotrol(KeyEvent.KEYCODE_PAGE_DOWN);
  }
  // Internal methods
  private void collapseAllPopup(){
    // 만일 팝업 리스트가 오픈되어있으면(랭귀지, 해상도, 전체채널보기, 채널메뉴) 컨트롤러가 visibleposition gone이 될때 함께 제거해주자.
      if(languagePopupWindow != null) {
        languagePopupWindow.dismiss();
      }
    if(resolutionPopupWindow != null) {
        resolutionPopupWindow.dismiss();
      }
    if(resolutionVodPopupWindow != null) {
        resolutionVodPopupWindow.dismiss();
      }
      if(channelPopupWindow != null) {
        channelPopupWindow.dismiss();
      }
      if(allChannelPopupWindow != null) {
        allChannelPopupWindow.dismiss();
      }
  }

  /**
   * True when any of the five popups exists and is showing; callers use it to close instead of
   * opening a second popup.
   */
  private boolean isOpenedOneofPopup() {
    return (languagePopupWindow != null && languagePopupWindow.isShowing()) || (resolutionPopupWindow != null
        && resolutionPopupWindow.isShowing()) || (resolutionVodPopupWindow != null && resolutionVodPopupWindow.isShowing()) || (
        channelPopupWindow != null && channelPopupWindow.isShowing()) || (allChannelPopupWindow != null
        && allChannelPopupWindow.isShowing());
  }

  /**
   * Requests live metadata for the current channel id and resolution name. On code 1 it sets the
   * program name and, when both notice fields exist, passes the notice flag and URL to
   * showChannelGuide; any other code clears the name.
   */
  private void getMetaData() {
    GetLiveMetaInfo getLiveMetaInfo = new GetLiveMetaInfo(new AsyncResponse() {
      @Override
      public void processFinish(int nResultCode, String stResultMsg, String result) {
        if (nResultCode == 1) {
          try{
            JSONObject object = new JSONObject(result);
            if(object.has("meta_info")){
              JSONObject meta_info = object.getJSONObject("meta_info");
              if(meta_info.has("program_name")){
                programNameTxt.setText(meta_info.getString("program_name"));
              }

              if(meta_info.has("has_notice") && meta_info.has("notice_url") ) {
                showChannelGuide(true, meta_info.getBoolean("has_notice"), meta_info.getString("notice_url"));
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }else{
          programNameTxt.setText("");
        }
      }
    }, this);
    getLiveMetaInfo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
        new String[] {channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getChannelId(), VisionApplication.currentUserSelectResolution.name()});

  }

  private DataSource.Factory mediaDataSourceFactory;
  private SimpleExoPlayer player;
  /**
   * True when a new player has a URL to load, or after a playback error; initializePlayer prepares
   * a source only while it is set and then clears it.
   */
  private boolean playerNeedsSource;
  private Handler mainHandler;

  private boolean shouldAutoPlay;
  /**
   * Resume point captured when the player is released; clearResumePosition sets INDEX_UNSET and
   * TIME_UNSET, which initializePlayer reads as no resume point.
   */
  private int resumeWindow;
  private long resumePosition;

  private DefaultTrackSelector trackSelector;
  private TrackSelectionHelper trackSelectionHelper;
  private EventLogger eventLogger;
  private SimpleExoPlayerView simpleExoPlayerView;

  /**
   * Last URL passed to initializePlayer; onPause stores it as the VOD resume URL and
   * onRenderedFirstFrame reads the server label from it.
   */
  private String playingUrl;

  /**
   * Starts playback of one URL. It shows the guide when there is no zero channel, shows the
   * special channel toast, and warns on URLs containing unavailable. A null player is rebuilt with
   * DRM, renderer mode, adaptive selection and buffering settings, listeners and autoplay. A
   * pending source is then prepared after any seek, and the stored mute state is applied.
   */
  private void initializePlayer(String streamUrl, boolean continuePlay /*이어보기여부*/, long resumeTime) {

    playingUrl = streamUrl;

    if(!VisionApplication.hasZeroChannel){
      showChannelGuide(true, false, null);
    }

    showSpecialVodComment();

    if(streamUrl.contains("unavailable"))
      hdToast.setToast("service is not available.", 15.0F);

    Intent intent = getIntent();

    if (player == null) {
      boolean preferExtensionDecoders =
          intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);
      UUID drmSchemeUuid = intent.hasExtra(DRM_SCHEME_UUID_EXTRA)
          ? UUID.fromString(intent.getStringExtra(DRM_SCHEME_UUID_EXTRA)) : null;
      DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
      if (drmSchemeUuid != null) {
        String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
        String[] keyRequestPropertiesArray =
                intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
        Map<String, String> keyRequestProperties;
        // Pairs alternate entries: A, 1, B, 2, C gives A=1 and B=2 and drops C; fewer than two
        // entries give null properties.
        if (keyRequestPropertiesArray == null || keyRequestPropertiesArray.length < 2) {
          keyRequestProperties = null;
        } else {
          keyRequestProperties = new HashMap<>();
          for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
            keyRequestProperties.put(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
          }
        }
        try {
          drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmLicenseUrl,
              keyRequestProperties);
        } catch (UnsupportedDrmException e) {
          // Picks the message: below API 18 DRM is unsupported; otherwise an unsupported scheme or
          // an unknown reason. It then returns without a player, so nothing plays.
          int errorStringId = Util.SDK_INT < 18 ? R.string.error_drm_not_supported
              : (e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
              ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown);
          showToast(errorStringId);
          return;
        }
      }

      // Extension renderers are OFF unless the application enables them; when enabled, the intent
      // flag chooses PREFER over ON.
      @SimpleExoPlayer.ExtensionRendererMode int extensionRendererMode =
          ((VisionApplication) getApplication()).useExtensionRenderers()
              ? (preferExtensionDecoders ? SimpleExoPlayer.EXTENSION_RENDERER_MODE_PREFER
              : SimpleExoPlayer.EXTENSION_RENDERER_MODE_ON)
              : SimpleExoPlayer.EXTENSION_RENDERER_MODE_OFF;
      TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveVideoTrackSelection.Factory(BANDWIDTH_METER);
      trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
      trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);
      // Load control: 65536-byte allocation units, minimum and maximum buffer from
      // VisionApplication, 2500 ms buffered to start and 5000 ms to resume after a rebuffer.
      player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl(
              new DefaultAllocator(true, 65536), VisionApplication.MIN_BUFFER_TIME, VisionApplication.MAX_BUFFER_TIME,
              2500, 5000, null), drmSessionManager, extensionRendererMode);
      player.addListener(this);

      eventLogger = new EventLogger(trackSelector, timeCheckListener);
      player.addListener(eventLogger);

      player.setVideoDebugListener(this);

      simpleExoPlayerView.setPlayer(player);
      player.setPlayWhenReady(shouldAutoPlay);
      // A null or empty URL builds the player without a source, so nothing is prepared.
      if(streamUrl != null && !streamUrl.isEmpty()) {
        playerNeedsSource = true;
      }
    }

    if (playerNeedsSource) {
      Uri uri;
      // IN URLs are used as given; other languages pass through httpManager.addTagToM3u8 first.
      if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("IN")){
        uri = Uri.parse(streamUrl);
      }
      else{
        uri = Uri.parse(httpManager.addTagToM3u8(streamUrl));
      }

      MediaSource mediaSource = new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, eventLogger);
      // Seeking before prepare sets where the new source starts; startPlay clears the resume
      // point, so this seek only happens for callers that keep it.
      boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
      if (haveResumePosition) {
        player.seekTo(resumeWindow, resumePosition);
      }

      // 현재 플레이 타임으로 이동.
      if(continuePlay){
        // The resume dialog passes the saved millisecond position here; it applies to the current
        // window.
        player.seekTo(resumeTime);
      }

      if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("PH")){
        // Only PH resets the position when there is no resume point or time; other languages keep
        // the position set by the seeks above.
        player.prepare(mediaSource, !haveResumePosition && !continuePlay, false);
      }else{
        player.prepare(mediaSource, false, false);
      }
      playerNeedsSource = false;
      updateButtonVisibilities();

      // CURRENT_VOLUME holds the pre-toggle value from the mute button, so a nonzero value means
      // the user last muted and the new player starts silent.
      if (VisionApplication.CURRENT_VOLUME != 0) {
        player.setVolume(0.f);
        volumeControlImg.setImageResource(R.drawable.mute_n);
      } else {
        player.setVolume(1.f);
        volumeControlImg.setImageResource(R.drawable.volume_n);
      }
    }
  }

  /**
   * Returns null below API 18, which leaves DRM off. Otherwise license requests go through HTTP
   * using a factory without the bandwidth meter, and the platform MediaDrm is created for the
   * scheme UUID, which throws UnsupportedDrmException when the scheme cannot be used.
   */
  private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(UUID uuid,
                                                                         String licenseUrl, Map<String, String> keyRequestProperties) throws UnsupportedDrmException {
    if (Util.SDK_INT < 18) {
      return null;
    }
    HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl,
            buildHttpDataSourceFactory(false), keyRequestProperties);
    return new DefaultDrmSessionManager<>(uuid, FrameworkMediaDrm.newInstance(uuid), drmCallback,
            null, mainHandler, eventLogger);
  }

  private void releasePlayer() {
    if (player != null) {
      // The autoplay flag and resume point must be read before release, since the player cannot be
      // queried after it.
      shouldAutoPlay = player.getPlayWhenReady();
      updateResumePosition();
      player.release();
      // Nulling the player and its helpers makes the next initializePlayer build fresh ones and
      // makes later release calls no-ops.
      player = null;
      trackSelector = null;
      trackSelectionHelper = null;
      eventLogger = null;
    }
  }

  /**
   * Requires a non-null player. The position is clamped to at least 0 for seekable windows (for
   * example, -200 becomes 0); a window that cannot be seeked stores TIME_UNSET.
   */
  private void updateResumePosition() {
    resumeWindow = player.getCurrentWindowIndex();
    resumePosition = player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition())
            : C.TIME_UNSET;
  }

  private void clearResumePosition() {
    resumeWindow = C.INDEX_UNSET;
    resumePosition = C.TIME_UNSET;
  }

  /**
   * Returns a new DataSource factory.
   *
   * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
   *     DataSource factory.
   * @return A new DataSource factory.
   */
  private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
    // The application builds the factory; true attaches the shared bandwidth meter so downloads
    // feed adaptive selection.
    return ((VisionApplication) getApplication())
            .buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
  }

  /**
   * Returns a new HttpDataSource factory.
   *
   * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
   *     DataSource factory.
   * @return A new HttpDataSource factory.
   */
  private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
    return ((VisionApplication) getApplication())
            .buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
  }

  // ExoPlayer.EventListener implementation

  @Override public void onLoadingChanged(boolean isLoading) {
    // Do nothing.
  }

  /**
   * On STATE_ENDED it shows the controller; VOD then offers the relay or goes back, and live
   * channel 0 loops by seeking to 0. Every state change also refreshes the track buttons.
   */
  @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    if (playbackState == ExoPlayer.STATE_ENDED) {
      simpleExoPlayerView.showController();
      if(isVod) {
        // When a VOD ends, it offers the next program (the entry before CURRENT_TIME_POSITION, the
        // list being newest first) if it is recorded (status 3); otherwise, or from the list's
        // first row, it leaves as back does.
        if(VisionApplication.CURRENT_TIME_POSITION > 0 && VisionApplication.programs.get(VisionApplication.CURRENT_TIME_POSITION-1).getStatus() ==3) {
          showRelayWatchDialog();
        }else{
          onBackPressed();
        }
      }else{
        //only basic channel
        if(VisionApplication.CURRENT_CHANNEL_POSITION == 0){
          player.seekTo(0);
        }
      }
    }
    updateButtonVisibilities();

  }

  /**
   * playerNeedsSource is only true between an error and the next prepare, so a seek in that state
   * is what updates the resume point.
   */
  @Override public void onPositionDiscontinuity() {
    if (playerNeedsSource) {
      // This will only occur if the user has performed a seek whilst in the error state. Update the
      // resume position so that if the user then retries, playback will resume from the position to
      // which they seeked.
      updateResumePosition();
    }
  }

  @Override public void onTimelineChanged(Timeline timeline, Object manifest) {
    // Do nothing.
  }

  /**
   * Turns decoder initialization failures into a message: a failed decoder query, a missing secure
   * decoder, a missing decoder for the MIME type, or a named decoder that could not start. It then
   * either restarts playback or keeps the resume point, and finally handles inputs that do not
   * start as media.
   */
  @Override public void onPlayerError(ExoPlaybackException e) {
    String errorString = null;
    if (e.type == ExoPlaybackException.TYPE_RENDERER) {
      Exception cause = e.getRendererException();
      if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
        // Special case for decoder initialization failures.
        MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
            (MediaCodecRenderer.DecoderInitializationException) cause;
        if (decoderInitializationException.decoderName == null) {
          if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
            errorString = getString(R.string.error_querying_decoders);
          } else if (decoderInitializationException.secureDecoderRequired) {
            errorString = getString(R.string.error_no_secure_decoder,
                    decoderInitializationException.mimeType);
          } else {
            errorString = getString(R.string.error_no_decoder,
                    decoderInitializationException.mimeType);
          }
        } else {
          errorString = getString(R.string.error_instantiating_decoder,
                  decoderInitializationException.decoderName);
        }
      }
    }
    if (errorString != null) {
      showToast(errorString);
    }
    // Marks that the next initializePlayer must prepare a source again.
    playerNeedsSource = true;
    // Behind-live-window errors and type 0 (source) errors restart playback automatically, for VOD
    // too, where it goes on from the position reached. Other errors keep the resume position and
    // show the controller.
    if (isBehindLiveWindow(e) || e.type == ExoPlaybackException.TYPE_SOURCE) { // vod일때도 타임아웃 리커넥션 시도.
      // The position is read before startPlay releases the player. If a VOD fails at 600000 ms,
      // the rebuilt player seeks back to 600000; live restarts from its default position.
      long vodPosition = player.getCurrentPosition();
      startPlay();
      if (isVod && player != null) player.seekTo(vodPosition);
    } else {
      updateResumePosition();
      updateButtonVisibilities();
      simpleExoPlayerView.showController();
    }

    // A cause message containing Input does not start gets a localized no-media toast and the
    // player is released, which also stops any playback the restart began.
    String mesg = e.getCause().getMessage();

    if(mesg != null && mesg.contains("Input does not start")){
      // 영상정보가 없어요.. 블락상황 처리하기 위함.
      String comment = "";
      if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")){
        comment = "영상정보가 없습니다.";
      }else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")){
        comment = "映像情報がありません。";
      }
      else if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")){
        comment = "没有 播放清单";
      }else{
        comment = "There are no media sources.";
      }
      this.showToast(comment);
      releasePlayer();
    }


  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
  }

  // User controls

  private void updateButtonVisibilities() {
    if (player == null) {
      return;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

    if (mappedTrackInfo == null) {
      return;
    }

    for (int i = 0; i < mappedTrackInfo.length; i++) {
      TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
      if (trackGroups.length != 0) {
        Button button = new Button(this);
        int label;
        switch (player.getRendererType(i)) {
          case C.TRACK_TYPE_AUDIO:
            label = R.string.audio;
            break;
          case C.TRACK_TYPE_VIDEO:
            label = R.string.video;
            break;
          case C.TRACK_TYPE_TEXT:
            label = R.string.text;
            break;
          default:
            continue;
        }
        button.setText(label);
        button.setTag(i);
        button.setOnClickListener(this);
      }
    }
  }

  private void showToast(int messageId) {
    showToast(getString(messageId));
  }

  /**
   * Posts to the UI thread so callbacks from any thread can use it, and keeps the last toast so
   * initToasts can cancel it.
   */
  private void showToast(final String message) {
    runOnUiThread(new Runnable() {
      @Override public void run() {

        belowToast = Toast.makeText(PlayerActivity.this.getApplicationContext(), message, Toast.LENGTH_LONG);
        belowToast.show();

      }
    });
  }

  /**
   * Only source errors qualify; it walks the cause chain and returns true at the first
   * BehindLiveWindowException.
   */
  private static boolean isBehindLiveWindow(ExoPlaybackException e) {
    if (e.type != ExoPlaybackException.TYPE_SOURCE) {
      return false;
    }
    Throwable cause = e.getSourceException();
    while (cause != null) {
      if (cause instanceof BehindLiveWindowException) {
        return true;
      }
      cause = cause.getCause();
    }
    return false;
  }


  /**
   * Channel keys first page through the guide images. While the counter is above 0, each key
   * lowers it and shows the next image. The first key after that only restores the saved position
   * and restarts playback. Later keys move: up from the last position wraps to 0 and down from 0
   * wraps to the last. With 40 channels, up from 39 gives 0.
   */
  private void channelCotrol(int keyCode){

    // 가이드 이미지를 모두 본 뒤에만 채널을 이동한다.
    if(guidesReadGuideCnt <=0) {
      if(!watchedGuide){
        watchedGuide = true;

        checkLastCannelPosition();

      }else if (keyCode == KeyEvent.KEYCODE_PAGE_UP) { // 채널 업 키
        VisionApplication.CURRENT_CHANNEL_POSITION++;

        if (VisionApplication.CURRENT_CHANNEL_POSITION > channelInfos.size() - 1) {
          VisionApplication.CURRENT_CHANNEL_POSITION = 0;
        }
      } else if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) { // 채널 다운 키.
        VisionApplication.CURRENT_CHANNEL_POSITION--;
        if (VisionApplication.CURRENT_CHANNEL_POSITION < 0) {
          VisionApplication.CURRENT_CHANNEL_POSITION = channelInfos.size() - 1;
        }
      }

      startPlay();
      // Focus returns to the channel button so the remote can keep navigating the controller.
      channelContainer.requestFocus();
    }else{
      guidesReadGuideCnt--;
      showChannelGuide(true, false, null);
    }
  }

  /**
   * Jumps to the typed channel number; an unknown number changes nothing. A successful jump also
   * marks the guide as watched, so a saved position is not restored over it later.
   */
  private void channelCotrol(String channelNumber){
    int channel = findChannelAddress(channelNumber);
    if (channel != -1) {
      VisionApplication.CURRENT_CHANNEL_POSITION = channel;
      watchedGuide = true;

      startPlay();
      channelContainer.requestFocus();
    }
  }

  private int findChannelAddress(String channelNumber){
    int rev = -1;
    // The text only holds keypad digits, but Integer.parseInt throws NumberFormatException for
    // values above 2147483647, such as eleven typed nines.
    int number = Integer.parseInt(channelNumber);
    // Returns the first position whose channel number matches, or -1 when none does.
    for(int i =0; i<channelInfos.size(); i++){
      if(channelInfos.get(i).getChannelNumber() ==  number){
        rev = i;
        break;
      }
    }
    return rev;
  }

  private void volumeControl(int keyCode){
    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, -1, 0);
    }
  }

  /**
   * Counts consecutive no-connection failures in registerChKorea; getChannelInfos resets it.
   */
  private int retryCnt = 0;

  /**
   * Runs on the UI thread and rebinds the guide image's click each time; a tap advances the guide
   * or, when the guides are used up, acts as channel up. The image shows a guide only on channel 0
   * with show set and more than one channel, a notice when hasNotice comes with a URL, and is
   * hidden otherwise.
   */
  private void showChannelGuide(final boolean show, final boolean hasNotice, final String noticePath) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ImageView img = (ImageView) findViewById(R.id.channel_guide_imgview);

        img.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
          if (guidesReadGuideCnt <= 0) {
            channelCotrol(KeyEvent.KEYCODE_PAGE_UP);
          } else {
            guidesReadGuideCnt --;
            showChannelGuide(true, false,null);
          }

          }
        });

        // 현재 채널이 0번(basic 채널)이고, 채널이 2개 이상일 때만 가이드를 보여주자.~
        if (VisionApplication.CURRENT_CHANNEL_POSITION == 0 && show) {
          // With only one channel on position 0, the image is left as it was.
          if (channelInfos.size() > 1) {
            img.setVisibility(View.VISIBLE);
            File file = null;
            if (guideUrls.size() > 0) {
              // Guide files are stored under the URL's last path segment: a guide URL ending in
              // g2.png loads files-dir/g2.png at the current counter index; with no guide URLs,
              // channel 0's single guide URL is used.
              file = new File(getFilesDir() + File.separator + Uri.parse(guideUrls.get(guidesReadGuideCnt)).getLastPathSegment());
              Picasso.with(getApplicationContext()).load(file).noPlaceholder().fit().into(img);
            } else {
              file = new File(getFilesDir() + File.separator + Uri.parse(channelInfos.get(0).getGuideUrl()).getLastPathSegment());
              Picasso.with(getApplicationContext()).load(file).noPlaceholder().fit().into(img);
            }
          }
        } else if(hasNotice) {
          if (noticePath != null) {
            img.setVisibility(View.VISIBLE);
            // Notice images load directly from the URL the metadata gave, not from app storage.
            Picasso.with(getApplicationContext()).load(noticePath).noPlaceholder().fit().into(img);
          }else{
            img.setBackgroundResource(0);
            img.setVisibility(View.GONE);
          }
        } else{
          img.setBackgroundResource(0);
          img.setVisibility(View.GONE);
        }
      }
    });
  }

  // VideoRendererEventListener implementation

  @Override public void onVideoEnabled(DecoderCounters counters) {
    // Do nothing.
  }

  @Override public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs) {
    // Do nothing.
  }

  @Override public void onVideoInputFormatChanged(Format format) {
    // Do nothing.
  }

  @Override public void onDroppedFrames(int count, long elapsedMs) {
    // Do nothing.
  }

  @Override public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {
    // Do nothing.
  }

  /**
   * On the first frame it shows a server label for five seconds: the text after the first // up to
   * the first dot, so a host whose first label is edge2 shows edge2. It also fetches metadata when
   * a live channel other than 0 has its controller showing, and hides the controller on channel 0.
   */
  @Override public void onRenderedFirstFrame(Surface surface) {

    String url = playingUrl;

    if(url != null && url.length() > 0){
      String[] sub = url.split("\\//")[1].split("\\.");
      whichServerText.setVisibility(View.VISIBLE);
      whichServerText.setText(sub[0]);

      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          whichServerText.setText("");
          whichServerText.setVisibility(View.GONE);
        }
      }, 5000);
    }
    // 영상 정보 가져오기.
    if(VisionApplication.CURRENT_CHANNEL_POSITION != 0 && !isVod && simpleExoPlayerView.getController().isShown() )
      getMetaData();


    if (VisionApplication.CURRENT_CHANNEL_POSITION == 0){
      simpleExoPlayerView.getController().hide();
    }
  }

  @Override public void onVideoDisabled(DecoderCounters counters) {
    // Do nothing.
  }

  @Override
  protected void onDestroy() {
    // Removes a queued re-authentication run so it cannot fire after destruction.
    maintainAuthHandler.removeCallbacks(maintainAuth);
    super.onDestroy();
  }


  /**
   * Cancels both toasts, then shows a 20.0F long notice only for JP users on live channel number
   * 99; the lookup needs a non-empty channel list.
   */
  private void showSpecialVodComment(){
    // 토스트 초기화
    initToasts();
    hdToast.cancel();


    if(((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")
    && channelInfos.get(VisionApplication.CURRENT_CHANNEL_POSITION).getChannelNumber() == 99 && !isVod){

        hdToast.setToast("WILLチャンネルは「VODコンテンツのみ」視聴できます。お手数ですがVOD/WILLチャンネルをご選択の上お楽しみ下さい。", 20.0F);
    }
  }


  /**
   * Cancels the last plain toast, if any, and the HdToast; it requires hdToast, created in
   * onCreate.
   */
  private void initToasts(){
    if(belowToast != null)
      belowToast.cancel();
    hdToast.cancel();
  }


  /**
   * After a VOD ends, offers the next recorded program. Yes relaunches this activity in VOD mode
   * with that entry's URL and title; No goes back, which from VOD returns to the EPG.
   */
  protected void showRelayWatchDialog() {

    Dialog dialog = new Dialog(PlayerActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_exit);

    Button yesBtn = (Button) dialog.findViewById(R.id.yes_text);
    Button noBtn = (Button) dialog.findViewById(R.id.no_text);

    if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("연속보기 재생하시겠습니까？");
      yesBtn.setText("예");
      noBtn.setText("아니요");
    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("続きから再生しますか？");
      yesBtn.setText("はい");
      noBtn.setText("いいえ");
    }
    else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {
      ((TextView) dialog.findViewById(R.id.description_text)).setText("需要连续播放吗？");
      yesBtn.setText("是");
      noBtn.setText("否");
    }
    else{
      ((TextView) dialog.findViewById(R.id.description_text)).setText("Do you want to play continuously?");
      yesBtn.setText("Yes");
      noBtn.setText("No");
    }

    yesBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();

        // Setting the flag keeps onPause from saving the finished VOD as a resume point when the
        // relaunch pauses this screen.
        userClickTypeButton = true;

        // Plays the next program (the entry before CURRENT_TIME_POSITION), then decrements the
        // index so the next relay goes one more step forward in time.
        String url = MakePlaybackUrl.getVod_Ver3( ((VisionApplication) getApplication()).getUserLanguage(), VisionApplication.programs.get(VisionApplication.CURRENT_TIME_POSITION-1).getSeq());
        Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
        intent.putExtra("isVod", true);
        intent.putExtra("streamUrl", httpManager.addTagToM3u8(url));
        intent.putExtra("title", VisionApplication.programs.get(VisionApplication.CURRENT_TIME_POSITION-1).getTitle());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(PlayerActivity.ACTION_VIEW);

        startActivity(intent);

        // Lowered after the intent is built, so the index still points at the entry that just
        // finished while its neighbour is read; 5 plays entry 4 and then becomes 4.
        VisionApplication.CURRENT_TIME_POSITION--;
      }
    });

    noBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();

        onBackPressed();
      }
    });

    dialog.show();
  }
  // 현재 시간 체크용(프로그레스 바용)~
  private long beforCurrentPosition = 0;
  /**
   * Positions from the previous and current watchdog ticks; a previous value of 0 marks the first
   * tick, when no stall is judged.
   */
  private long currentPosition = 0;

  // 재생 위치가 멈춘 채 버퍼만 남아있는 경우를 잡아내기 위한 반복 핸들러.
  private Handler reapterHandler = null;

  /**
   * Zeroes both positions so a new session does not compare against an old one, then runs the
   * first tick at once; each tick schedules the next.
   */
  private void startProgressChecker(){
    beforCurrentPosition = 0;
    currentPosition = 0;

    if(reapterHandler == null){
      reapterHandler = new Handler();
    }

    progressChecker.run();
  }

  private void stopProgressChecker(){
    // Requires a prior start; onPause always follows onResume, which creates the handler.
    reapterHandler.removeCallbacks(progressChecker);
    reapterHandler = null;
  }

  /**
   * Watchdog that runs every 1000 ms while the activity is resumed. If playback is requested but
   * the position did not move since the last tick, and more than 1000 ms is buffered ahead, it
   * seeks 1000 ms forward to get past the stall. Example: position stuck at 50000 with buffered
   * 53000 gives a seek to 51000.
   */
  Runnable progressChecker = new Runnable() {
    @Override
    public void run() {
      // The finally block reposts even if a player call throws, so the watchdog keeps running
      // until stopProgressChecker removes it.
      try {
        if(player != null) {
          beforCurrentPosition = currentPosition;
          currentPosition = player.getCurrentPosition();

          long bp = player.getBufferedPosition();
          long rt = bp-currentPosition;
          // 재생 중인데 포지션이 멈춰 있고, 버퍼와 포지션의 차이가 1초보다 클 때만 앞으로 건너뛴다.
          if(player.getPlayWhenReady() && beforCurrentPosition !=0 && (rt > 1000) &&
              (bp > currentPosition) && (beforCurrentPosition == currentPosition)) {
              player.seekTo(currentPosition+1000); // 1초 앞으로 이동.
          }
        }
      } finally {
        reapterHandler.postDelayed(progressChecker, 1000);
      }
    }
  };


  /**
   * Opens a cancelable service status dialog in the user's language. The remaining days are
   * wrapped in a red font tag and rendered through Html.fromHtml, so a remainDay of 12 appears in
   * red inside the sentence; the validity date and contact number are shown as given.
   */
  protected void showUserStatusDialog(String remainDay, String validateDate, String callCenter) {

    Dialog dialog = new Dialog(PlayerActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

    dialog.setCancelable(true);
    dialog.setContentView(R.layout.service_status_alert_menu);

    Button yesBtn = (Button) dialog.findViewById(R.id.yes_text);
    TextView titleLabel = (TextView) dialog.findViewById(R.id.title);
    TextView descriptionText = (TextView) dialog.findViewById(R.id.description_text);

    TextView validateLabel = (TextView) dialog.findViewById(R.id.validate_date_label);
    TextView validateText = (TextView) dialog.findViewById(R.id.validate_date);

    TextView serviceStatusLabel = (TextView) dialog.findViewById(R.id.service_status_label);
    TextView serviceStatusText = (TextView) dialog.findViewById(R.id.service_status);


    TextView callcenterLabel = (TextView) dialog.findViewById(R.id.callcenter_label);
    TextView callcenterText = (TextView) dialog.findViewById(R.id.callcenter);

    TextView extentionMsgText = (TextView) dialog.findViewById(R.id.extention_message);


    if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("KR")) {

      String makeColorRed = "<font color='#EE0000'>"+remainDay+"</font>";
      descriptionText.setText(Html.fromHtml("현재 이용중인 서비스 기간이 "+makeColorRed+"일 남았습니다."));

      titleLabel.setText("서비스 정보");
      validateText.setText(validateDate);
      serviceStatusText.setText("서비스 중");
      callcenterText.setText(callCenter);
      yesBtn.setText("확인");

      validateLabel.setText("서비스 유효기간");
      serviceStatusLabel.setText("서비스 상태");
      callcenterLabel.setText("고객센터");

      extentionMsgText.setText("서비스 연장 신청 및 문의 사항은 해당 관리지점 고객센터로 \n연락 주시면 최대한 신속히 처리 해드리겠습니다.");

    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("JP")) {

      String makeColorRed = "<font color='#EE0000'>"+remainDay+"</font>";
      descriptionText.setText(Html.fromHtml("サービス期間終了日まで残り "+makeColorRed+"日となりました。"));
      titleLabel.setText("サービス情報");

      validateText.setText(validateDate);
      serviceStatusText.setText("サービス中");
      callcenterText.setText(callCenter);
      yesBtn.setText("確認");

      validateLabel.setText("サービス有効期間 ");
      serviceStatusLabel.setText("サービスの状態");
      callcenterLabel.setText("お問い合わせ先");

      extentionMsgText.setText("サービスの延長やご質問などは各店舗のお問い合わせ先まで\nご連絡ください。迅速に対応いたします。");

    }else if (((VisionApplication) getApplication()).getUserLanguage().equalsIgnoreCase("CN")) {

      String makeColorRed = "<font color='#EE0000'>"+remainDay+"</font>";
      descriptionText.setText(Html.fromHtml("服务有效期 还剩 "+makeColorRed+"日."));

      titleLabel.setText("服务信息");
      validateText.setText(validateDate);
      serviceStatusText.setText("服务中");
      callcenterText.setText(callCenter);
      yesBtn.setText("确认");

      validateLabel.setText("服务 有效期限");
      serviceStatusLabel.setText("服务状态");
      callcenterLabel.setText("客服中心");

      extentionMsgText.setText("服务延长申请及咨询事项 请联系 相应管理分店客服中心");

    }
    else {
      String makeColorRed = "<font color='#EE0000'>"+remainDay+"</font>";
      descriptionText.setText(Html.fromHtml("There are "+makeColorRed+"days of service remaining."));

      titleLabel.setText("Service Information");
      validateText.setText(validateDate);
      serviceStatusText.setText("In Service");
      callcenterText.setText(callCenter);
      yesBtn.setText("Confirm");

      validateLabel.setText("Service Validity Period");
      serviceStatusLabel.setText("Service State");
      callcenterLabel.setText("Customer Service");

      extentionMsgText.setText("For inquiries or requests for extension, please contact our Customer \nService Center. We will get back to you as soon as possible.");
    }

    yesBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }
}
