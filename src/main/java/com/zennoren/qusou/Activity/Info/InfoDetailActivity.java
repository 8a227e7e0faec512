/*
 * Shows one Info item taken from a sticky EventBus event: its map marker, address and distance,
 * phone, content, images and videos, and at most four comments. When the intent marks the viewer
 * as the owner (isMe), a modify and delete bar is shown. Otherwise a report and comment bar is
 * shown, plus a collect toggle in the toolbar. Like, dislike, collect and delete each call
 * InfoService with the decrypted login token. On success they patch the local Info, re-render it
 * through showInfo and post a sticky RefreshEvent for other screens. Buttons that open other
 * screens first re-post the current Info as a sticky event so the next activity can read it.
 */
package com.zennoren.qusou.Activity.Info;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Pub.InfoPubActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.ImageAdapter;
import com.zennoren.qusou.Adapter.InfoDetailCommentAdapter;
import com.zennoren.qusou.Adapter.VideoAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Model.Video;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Call;
import retrofit.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InfoDetailActivity extends MySubActivity {

    /**
     * These annotations name ids such as left_area, right_area and center_area, while the injector
     * binds leftArea, rightArea and centerArea. The fields actually receive whatever views the
     * injector looks up.
     */
    @InjectView(R.id. top_left_bt) Button topLeftBt;
    @InjectView(R.id. left_area) LinearLayout leftArea;
    @InjectView(R.id. top_right_bt) Button topRightBt;
    @InjectView(R.id. right_area) LinearLayout rightArea;
    @InjectView(R.id. toolbar_title) TextView toolbarTitle;
    @InjectView(R.id. center_area) LinearLayout centerArea;
    @InjectView(R.id. toolbar) Toolbar toolbar;
    @InjectView(R.id. top_line)ImageView topLine;
    @InjectView(R.id. jubao_bt)TextView jubaoBt;
    @InjectView(R.id. comment_bt)TextView commentBt;
    @InjectView(R.id. normal_area) LinearLayout normalArea;
    @InjectView(R.id. delete_bt)TextView deleteBt;
    @InjectView(R.id. modify_bt)TextView modifyBt;
    @InjectView(R.id. modify_comment_bt)TextView modifyCommentBt;
    @InjectView(R.id. modify_area) LinearLayout modifyArea;
    @InjectView(R.id. bottom_area) RelativeLayout bottomArea;
    @InjectView(R.id. title)TextView title;
    @InjectView(R.id. location)TextView location;
    @InjectView(R.id. time)TextView time;
    @InjectView(R.id. name)TextView name;
    @InjectView(R.id. phone)TextView phone;
    @InjectView(R.id. type)TextView type;
    @InjectView(R.id. expraseType)TextView expraseType;
    @InjectView(R.id. detail)TextView detail;
    @InjectView(R.id. img_list)ListView imgList;
    @InjectView(R.id. video_list)ListView videoList;
    @InjectView(R.id. detail_area) LinearLayout detailArea;
    @InjectView(R.id. no_detail_view)TextView noDetailView;
    @InjectView(R.id. comment_line)ImageView commentLine;
    @InjectView(R.id. comment_hint)TextView commentHint;
    @InjectView(R.id. comment_list)ListView commentList;
    @InjectView(R.id. more_comments)Button moreComments;
    @InjectView(R.id. more_comment_area) RelativeLayout moreCommentArea;
    @InjectView(R.id. main_fm)ScrollView mainFm;
    /**
     * The MapView only works if this activity forwards onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy to it, as the overrides below do.
     */
    @InjectView(R.id. map) MapView map;
    @InjectView(R.id. phone_area) LinearLayout phoneArea;
    @InjectView(R.id. phone_line)ImageView phoneLine;

    /**
     * Obtained once from the MapView in setupMap; showInfo relies on it being non-null.
     */
    private AMap aMap;
    /**
     * The item currently displayed and the one every click handler and network callback works on.
     * It is null until a sticky Info or an UPDATE_INFO_REFRESH event supplies one.
     */
    Info info;
    private Zennoren zennorenClient;
    private InfoService infoService;
    /**
     * Built in code instead of the layout. collectBt is created only for non-owners, so it stays
     * null whenever isMe is true.
     */
    private ImageButton likeBt, dislikeBt, collectBt;
    private ThemeDialog loginDialog;
    private InfoDetailCommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter. showInfo refills it in place with at most four comments,
     * then notifies the adapter.
     */
    private List<Comment> comments = new ArrayList<Comment>();

    /**
     * Assigned only in getBackName from the "isMe" extra. The owner and visitor branching in
     * onCreate therefore depends on getBackName having run before that check.
     */
    private boolean isMe = false;

    private VideoAdapter videoAdapter;
    private ImageAdapter imageAdapter;
    /**
     * videos and images are the lists the two media adapters were built with. They are always
     * cleared and refilled in place, never replaced, so the adapters keep seeing the same objects.
     */
    private List<Video> videos = new ArrayList<Video>();
    private List<Comment.Image> images = new ArrayList<Comment.Image>();

    /**
     * Replaced on every showInfo call, because aMap.clear() removes the previous marker first.
     */
    private Marker marker;

    @Override
    public String setTitle() {
        return " ";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_info_detail;
    }

  private ThemeDialog deleteDialog;
    private boolean isMessage = false;
    private boolean isMarriage;

    @Override
    public String getBackName() {
        // Besides choosing the back label, this reads the three mode flags from the intent.
        // isMessage takes precedence over isMy when choosing the label.
        isMe = getIntent().getBooleanExtra("isMe", false);
        isMy = getIntent().getBooleanExtra("isMy", false);
        isMessage = getIntent().getBooleanExtra("isMessage", false);
        return isMessage ? "消息详情" : (isMy ? "信息详情" : "趣益信息");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra key is spelled "isMarrage". The same key is used when the flag is passed on to
        // InfoCommentsActivity, so the two must stay in step.
        isMarriage = getIntent().getBooleanExtra("isMarrage",false);

        videoAdapter =new VideoAdapter(this,videos);
        imageAdapter =new ImageAdapter(this,images);

        videoList.setAdapter(videoAdapter);
        imgList.setAdapter(imageAdapter);

        // When a row leaves the screen, its bitmap is dropped so a recycled row neither shows the
        // old picture nor keeps it in memory. Every image row layout must contain an ImageView
        // with id image, or this listener throws a NullPointerException.
        imgList.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                ImageView thumb = (ImageView) view.findViewById(R.id.image);
                thumb.setImageBitmap(null);
            }
        });

        // The sticky Info is consumed and removed, so a later detail screen cannot pick up this
        // same item by mistake.
        info = EventBus.getDefault().getStickyEvent(Info.class);
        if (info != null) {
            EventBus.getDefault().removeStickyEvent(info);
        }

        zennorenClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();

        infoService = zennorenClient.createApi(InfoService.class);

        // Shown by like, dislike, collect and cancel-collect when no user is logged in. Confirming
        // opens LoginActivity with a back label chosen from isMy.
        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("backName", isMy?"信息详情":"趣益信息");
                MyApplication.getInstance().redirectTo(LoginActivity.class, bundle);
            }
        });

        deleteDialog = new ThemeDialog(getContext(), "是否要删除");
        // Deletion goes through this confirmation. The listener reads the info field when the user
        // confirms, not when the dialog is built, so it deletes whatever item is current at that
        // moment.
        deleteDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                deleteInfo(info);
            }
        });

        // The adapter receives info as it is at this point, which may be null if no sticky event
        // was present.
        commentAdapter =new InfoDetailCommentAdapter(this,comments,info,isMarriage);
        commentList.setAdapter(commentAdapter);

        // getDimensionPixelSize rounds the value and getDimensionPixelOffset truncates it. The two
        // paddings can therefore differ by a pixel even for equal dimensions.
        int iconPadding = getResources().getDimensionPixelSize(R.dimen.icon_padding);
        int middleIconPadding = getResources().getDimensionPixelOffset(R.dimen.middle_icon_padding);

        likeBt =new ImageButton(this);
        likeBt.setImageResource(R.drawable.like);
        likeBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
        likeBt.setPadding(iconPadding,iconPadding,iconPadding,iconPadding);
        setViewBackground(likeBt, null);

        dislikeBt =new ImageButton(this);
        dislikeBt.setImageResource(R.drawable.dislike);
        dislikeBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dislikeBt.setPadding(iconPadding,iconPadding,iconPadding,iconPadding);
        setViewBackground(dislikeBt, null);

        // Owners get only like and dislike in the toolbar, plus the modify bar. Everyone else gets
        // the report and comment bar plus a collect star.
        if (isMe) {
            addIconToActionBarRight(likeBt, dislikeBt);
            modifyArea.setVisibility(View.VISIBLE);
            normalArea.setVisibility(View.GONE);

            likeBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        likeInfo(info);
                    }
                }
            });

            dislikeBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        dislikeInfo(info);
                    }
                }
            });
        }else {
            normalArea.setVisibility(View.VISIBLE);
            modifyArea.setVisibility(View.GONE);
            collectBt =new ImageButton(this);
            collectBt.setImageResource(R.drawable.star);
            collectBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
            collectBt.setPadding(middleIconPadding, middleIconPadding, middleIconPadding, middleIconPadding);
            setViewBackground(collectBt, null);

            collectBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        // Collect works as a toggle driven by the local count state. If no Count
                        // object is present, a tap always tries to collect.
                        if (info.getCount()!=null&&info.getCount().is_collected()) {
                            cancelCollect(info);
                        }else {
                            collectInfo(info);
                        }
                    }
                }
            });

            likeBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        likeInfo(info);
                    }
                }
            });

            dislikeBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        dislikeInfo(info);
                    }
                }
            });

            addIconToActionBarRight(likeBt, dislikeBt, collectBt);
        }

        // All six bottom-bar buttons are routed to onMyClick, which dispatches on the view id.
        addClickListener(commentBt);
        addClickListener(moreComments);
        addClickListener(jubaoBt);
        addClickListener(deleteBt);
        addClickListener(modifyBt);
        addClickListener(modifyCommentBt);

        // The toolbar, scroll content and bottom bar stay hidden until showInfo runs. If no Info
        // arrives, the screen stays empty.
        hideContent();

        //初始化地图
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        // The AMap cache directory is assigned on the line above this, before the MapView is
        // created, so the map picks it up from the start.
        map.onCreate(savedInstanceState);

        setupMap();

        // setupMap has to come before this call, because showInfo uses aMap right away.
        if (info != null) {
            showInfo(info);
        }
    }

    private void setupMap() {

        // The null check keeps the location style from being applied again if setupMap is called a
        // second time.
        if(aMap == null){
            aMap = map.getMap();
            initLocationStyle();
        }


        // While a finger is on the map, the surrounding ScrollView is told not to intercept
        // touches, so dragging pans the map instead of scrolling the page. On ACTION_UP, normal
        // interception is restored.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    //将mapView外层的scrollview的滑动拦截事件还原
                    mainFm.requestDisallowInterceptTouchEvent(false);
                }else{
                    //将mapView外层的scrollview的滑动拦截事件
                    mainFm.requestDisallowInterceptTouchEvent(true);
                }
            }
        });

    }

    /**
     * The style and the rotation are set even though the location layer is switched off below.
     * They only take visible effect if the layer is enabled later.
     */
    private void initLocationStyle() {
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_location));
        myLocationStyle.strokeColor(Color.BLACK);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        UiSettings settings = aMap.getUiSettings();
// 设置定位按钮
        settings.setMyLocationButtonEnabled(false);
// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        aMap.setMyLocationEnabled(false);
// 设置定位的类型为定位模式
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    private void hideContent() {
        toolbar.setVisibility(View.GONE);
        mainFm.setVisibility(View.GONE);
        bottomArea.setVisibility(View.GONE);
    }

    private void showContent() {
        toolbar.setVisibility(View.VISIBLE);
        mainFm.setVisibility(View.VISIBLE);
        bottomArea.setVisibility(View.VISIBLE);
    }

    boolean isMy = false;

    /**
     * Rebuilds the whole screen from info. It is called again after every like, dislike, collect,
     * edit and new-comment update, so each step sets visibility explicitly instead of relying on a
     * previous state.
     */
    final void showInfo(Info info) {
        showContent();

        // The stored coordinates go through LocationTools.bd_decrypt. The result is read with
        // index 1 as latitude and index 0 as longitude.
        double[] latLng = LocationTools.bd_decrypt(info.getLatitude(), info.getLongitude());

        // Clearing first stops markers from piling up each time showInfo runs again.
        aMap.clear();
        marker =aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).draggable(false).snippet("长按可以拖拽哦").icon(BitmapDescriptorFactory.fromResource(R.drawable.qusou)).position(new LatLng(latLng[1], latLng[0])));

        marker.setDraggable(false);
        // Centers the camera on the marker at zoom level 15.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng[1], latLng[0]), 15));

        title.setText(info.getTitle());
        // The distance is added only when the item carries one. Otherwise the address is shown on
        // its own.
        if (info.getDistance() != null) {
            location.setText(info.getAddress() + " " + Utils.distanceFormat(info.getDistance()));
        }else{
            location.setText(info.getAddress());
        }
        time.setText(info.getCreate_at());
        type.setText(info.getType());

        // An empty or null phone hides both the phone row and its divider line.
        if (!TextUtils.isEmpty(info.getPhone())) {
            phoneLine.setVisibility(View.VISIBLE);
            phoneArea.setVisibility(View.VISIBLE);
        phone.setText(info.getPhone());
        }else {
            phoneArea.setVisibility(View.GONE);
            phoneLine.setVisibility(View.GONE);
        }

        // Requires getPzz_user() to be non-null; a missing user makes this throw.
        name.setText(info.getPzz_user().getNickname());
        expraseType.setText(info.get_expire_time());

        // For these two type strings, the content and media are shown only to the owner or when
        // isCan_i_read() is true. Otherwise the phone text is masked and the no-detail view
        // replaces the detail area. All other types always show their content.
        if ("帅男征婚".equals(info.getType()) || "靓女征婚".equals(info.getType())) {
            if (isMe) {
                detail.setText(info.getContent());
                noDetailView.setVisibility(View.GONE);
                detailArea.setVisibility(View.VISIBLE);
                if (info.getImages() != null && info.getImages().size() > 0) {
                    images.clear();
                    imgList.setVisibility(View.VISIBLE);
                    images.addAll(info.getImages());
                    imageAdapter.notifyDataSetChanged();
                } else {
                    imgList.setVisibility(View.GONE);
                }

                if (info.getVideos() != null && info.getVideos().size() > 0) {
                    videos.clear();
                    videoList.setVisibility(View.VISIBLE);
                    videos.addAll(info.getVideos());
                    videoAdapter.notifyDataSetChanged();
                } else {
                    videoList.setVisibility(View.GONE);
                }

            } else {
                // The mask overwrites the phone text set above but does not change the row's
                // visibility, so the row still appears, showing asterisks, when a phone exists.
                if (!info.isCan_i_read()) {
                    phone.setText("***********");
                    noDetailView.setVisibility(View.VISIBLE);
                    detailArea.setVisibility(View.GONE);
                } else {
                    detail.setText(info.getContent());
                    noDetailView.setVisibility(View.GONE);
                    detailArea.setVisibility(View.VISIBLE);
                    if (info.getImages() != null && info.getImages().size() > 0) {
                        images.clear();
                        imgList.setVisibility(View.VISIBLE);
                        images.addAll(info.getImages());
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        imgList.setVisibility(View.GONE);
                    }

                    if (info.getVideos() != null && info.getVideos().size() > 0) {
                        videos.clear();
                        videoList.setVisibility(View.VISIBLE);
                        videos.addAll(info.getVideos());
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        videoList.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            detail.setText(info.getContent());
            noDetailView.setVisibility(View.GONE);
            detailArea.setVisibility(View.VISIBLE);
            if (info.getImages() != null && info.getImages().size() > 0) {
                images.clear();
                imgList.setVisibility(View.VISIBLE);
                images.addAll(info.getImages());
                imageAdapter.notifyDataSetChanged();
            } else {
                imgList.setVisibility(View.GONE);
            }

            if (info.getVideos() != null && info.getVideos().size() > 0) {
                videos.clear();
                videoList.setVisibility(View.VISIBLE);
                videos.addAll(info.getVideos());
                videoAdapter.notifyDataSetChanged();
            } else {
                videoList.setVisibility(View.GONE);
            }
        }

        // The selected states reflect the viewer's current like, dislike and collect flags.
        // collectBt is only touched for non-owners, because it exists only for them.
        if (info.getCount() != null) {
            Info.Count count = info.getCount();

            dislikeBt.setSelected(count.getIs_disliked());
            likeBt.setSelected(count.getIs_liked());
            if (!isMe) {
                collectBt.setSelected(count.is_collected());
            }
        }

        if (info.getComments() != null && info.getComments().size() > 0) {
            commentLine.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.VISIBLE);
            commentHint.setVisibility(View.VISIBLE);
            comments.clear();
            // At most four comments are shown. A list of exactly four also shows the "more"
            // button. For example, with 6 comments, indices 0 to 3 are shown and "more" appears.
            // With 3 comments, all three are shown and "more" is hidden.
            if (info.getComments().size() >= 4) {
                comments.addAll(info.getComments().subList(0, 4));
                moreComments.setVisibility(View.VISIBLE);
                moreCommentArea.setVisibility(View.VISIBLE);
            } else {
                comments.addAll(info.getComments());
                moreComments.setVisibility(View.GONE);
                moreCommentArea.setVisibility(View.GONE);
            }
            commentAdapter.notifyDataSetChanged();
        } else {
            commentLine.setVisibility(View.GONE);
            commentHint.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
            moreCommentArea.setVisibility(View.GONE);
            moreComments.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMyClick(View v) {
        // The current Info is posted as a sticky event before every branch, so whichever screen
        // opens next can read the item. This includes the delete branch, which opens no screen.
        Bundle bundle = new Bundle();

        EventBus.getDefault().postSticky(info);

        switch (v.getId()) {
            case R.id.jubao_bt:
                directTo(JubaoInfoActivity.class);
                break;
            case R.id.comment_bt:
                directTo(CommentInfoActivity.class);
                break;
            case R.id.more_comments:
                // The marriage flag goes along with the "isMarrage" key so the full comment list
                // can apply the same mode.
                bundle.putBoolean("isMarrage",isMarriage);
                directTo(InfoCommentsActivity.class, bundle);
                break;
            case R.id.delete_bt:
                AlertUtil.showDialog(deleteDialog);
                break;
            case R.id.modify_bt:
                bundle.putBoolean("isModify", true);
                EventBus.getDefault().postSticky(info);
                directTo(InfoPubActivity.class, bundle);
                break;
            case R.id.modify_comment_bt:
                directTo(CommentInfoActivity.class);
                break;
        }
    }

    /**
     * Does nothing when no user is logged in. The stored token is decrypted with the app's
     * Blowfish helper before being sent along with the item id as a string.
     */
    final void deleteInfo(final Info info) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            Call<SuccessModel> call = infoService.deleteInfo(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(info.getId()));
            call.enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    closeProgressDialog();
                    ToastUtil.show(getContext(), "删除成功!");
                    // The sticky MY_INFOS_REMOVE event is posted after finish() so a list screen
                    // that registers later can still receive it and drop this item.
                    finish();
                    final RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshEvent.RefreshType.MY_INFOS_REMOVE);
                    refreshEvent.setInfo(info);
                    EventBus.getDefault().postSticky(refreshEvent);
                }
            });

            // The progress dialog opens after the call is queued. The callback runs later and
            // closes it.
            showProgressDialog("处理中...");
        }
    }

    /**
     * Sends the like request. On success it flips the like flag locally and takes both counts from
     * the server's Count body. Without a logged-in user it only shows the login dialog.
     */
    final void likeInfo(final Info info) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            Call<Info.Count> call = infoService.like(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(info.getId()));
            call.enqueue(new MyCallback<Info.Count>(getContext()) {
                @Override
                public void onSuccess(Response<Info.Count> response) {
                    ((BaseActivity)getContext()).closeProgressDialog();
                    Info.Count count = response.body();
                    if (info.getCount() != null) {
                        // Liking clears a dislike, but unliking leaves the dislike flag alone. For
                        // example, liked=false and disliked=true becomes liked=true and
                        // disliked=false, and a second like gives liked=false and disliked=false.
                        if (!info.getCount().getIs_liked()) {
                            info.getCount().setIs_liked(true);
                            info.getCount().setIs_disliked(false);
                        } else {
                            info.getCount().setIs_liked(false);
                        }
                        // The counts come from the response, but the flags were toggled locally.
                        // If the item has no Count object, nothing is updated, re-rendered or
                        // posted.
                        info.getCount().setDislike_count(count.getDislike_count());
                        info.getCount().setLike_count(count.getLike_count());
                        showInfo(info);

                        final RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(info);
                        // Posted as sticky with INFO_LIST_STATE so list screens can update their
                        // copy of this item.
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });

            ((BaseActivity)getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * Mirrors likeInfo with the roles reversed. Disliking clears a like, un-disliking leaves the
     * like flag alone, and both counts again come from the response body.
     */
    final void dislikeInfo(final Info info) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            Call<Info.Count> call = infoService.dislike(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(info.getId()));
            call.enqueue(new MyCallback<Info.Count>(getContext()) {
                @Override
                public void onSuccess(Response<Info.Count> response) {
                    ((BaseActivity)getContext()).closeProgressDialog();
                    Info.Count count = response.body();
                    if (info.getCount() != null) {
                        if (!info.getCount().getIs_disliked()) {
                            info.getCount().setIs_disliked(true);
                            info.getCount().setIs_liked(false);
                        } else {
                            info.getCount().setIs_disliked(false);
                        }
                        info.getCount().setDislike_count(count.getDislike_count());
                        info.getCount().setLike_count(count.getLike_count());
                        showInfo(info);

                        final RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(info);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });

            ((BaseActivity)getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * The server response here carries no counts, so the collect count is adjusted locally.
     */
    final void collectInfo(final Info info) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            Call<SuccessModel> call = infoService.collect(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(info.getId()));
            call.enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    ((BaseActivity)getContext()).closeProgressDialog();

                    if (info.getCount() != null) {
                        // For example, a collect count of 7 becomes 8 and the star turns selected
                        // after showInfo. No change is made when the Count object is missing.
                        info.getCount().setCollect_count(info.getCount().getCollect_count() + 1);
                        info.getCount().setIs_collected(true);
                        showInfo(info);

                        final RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(info);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }

            });

            ((BaseActivity)getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * Undoes collectInfo locally: the count drops by one and the flag is cleared, then the screen
     * is re-rendered and INFO_LIST_STATE is posted.
     */
    final void cancelCollect(final Info info) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            Call<SuccessModel> call = infoService.deleteCollect(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(info.getId()));
            call.enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    ((BaseActivity)getContext()).closeProgressDialog();
                    if (info.getCount() != null) {
                        info.getCount().setCollect_count(info.getCount().getCollect_count() - 1);
                        info.getCount().setIs_collected(false);
                        showInfo(info);

                        final RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(info);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });

            ((BaseActivity)getContext()).showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed before the dialogs are closed. Closing both dialogs keeps them from
        // outliving the activity window.
        map.onDestroy();
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(deleteDialog);
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_INFO_REFRESH) {
                // Also swaps the object that later like, collect and delete calls act on. The
                // adapters, though, still hold the Info they were constructed with.
                info = refreshEvent.getInfo();
                showInfo(refreshEvent.getInfo());
            }

            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_COMMENTS) {
                // The comment list is used as a LinkedList so addFirst can put the newest comment
                // at the front. A fresh list is created when the item had no comments yet.
                if (info.getComments() != null) {
                    info.getComments().addFirst(refreshEvent.getComment());
                }else {
                    LinkedList<Comment> comments = new LinkedList<Comment>();
                    comments.addFirst(refreshEvent.getComment());
                    info.setComments(comments);
                }
                showInfo(info);
            }
        }
    }


}
