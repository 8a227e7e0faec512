/*
 * Shows one posted info item in detail: a map marker at its location, its text, optional images,
 * videos and phone number, up to four comments, and like, dislike and collect icons in the action
 * bar. The item arrives as a sticky Info event, which onCreate takes and removes; showInfo fills
 * the views from it and is rerun each time that object changes. Like, dislike, collect and delete
 * each send a token-bearing request through infoService, patch the info object on success, redraw
 * it and post a sticky RefreshEvent for other screens. The bottom buttons post the same info as a
 * sticky event before opening other screens, and onEvent takes back edited items and new comments.
 */
package com.zennoren.qusou.Activity.Community;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.Info.CommentInfoActivity;
import com.zennoren.qusou.Activity.Info.InfoCommentsActivity;
import com.zennoren.qusou.Activity.Info.JubaoInfoActivity;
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
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Call;
import retrofit.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 信息详情
 */
public class CommunityDetailActivity extends MySubActivity {

    @Override
    public String setTitle() {
        return "  ";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.community_detail_activity;
    }

    /**
     * Besides choosing the back label, this is the only place in this class that reads the intent
     * flags into isMine, isMyInfo and fromMessage. onCreate sees their real values only if
     * getBackName has already run by then; otherwise isMine stays false. The message flag wins:
     * when isMessage is true, the other two flags do not affect the label.
     */
    @Override
    public String getBackName() {
        isMine = getIntent().getBooleanExtra("isMe", false);
        isMyInfo = getIntent().getBooleanExtra("isMy", false);
        fromMessage = getIntent().getBooleanExtra("isMessage", false);

        return fromMessage ? "消息详情" : (isMyInfo ? "信息详情" : "趣益活动");
    }


    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.location)
    TextView location;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.type)
    TextView type;
    @InjectView(R.id.expresTime)
    TextView expresTime;

    @InjectView(R.id.detail)
    TextView detail;

    @InjectView(R.id.commentLine)
    ImageView commentLine;
    @InjectView(R.id.comment_hint)
    TextView commentHint;

    @InjectView(R.id.detail_area)
    LinearLayout detailArea;

    @InjectView(R.id.fm)
    ScrollView mainFm;

    @InjectView(R.id.more_comment_area)
    RelativeLayout moreCommentArea;
    @InjectView(R.id.more_comment_bt)
    Button moreComments;

    /**
     * Built in onCreate around the comments list; refreshed by showInfo through
     * notifyDataSetChanged.
     */
    private InfoDetailCommentAdapter commentAdapter;

    @InjectView(R.id.comment_list)
    ListViewWithOutScrollBar commentList;

    /**
     * The comments, images and videos lists are shared by reference with their adapters. showInfo
     * clears and refills them in place and then notifies the adapter, so these fields must keep
     * the same list objects.
     */
    private List<Comment> comments = new ArrayList<Comment>();

    /**
     * The item on display. It is taken from the sticky event in onCreate, or replaced by an
     * UPDATE_INFO_REFRESH event. It stays null when no sticky Info was posted, which is why the
     * icon listeners check it.
     */
    Info info;

    /**
     * Owner mode. It shows the edit and delete bar instead of the comment and report bar, omits
     * the collect icon and the icon listeners, and always reveals the body of the two matchmaking
     * types.
     */
    private boolean isMine = false;

    /**
     * 视频
     */
    private List<Video> videos = new ArrayList<Video>();

    @InjectView(R.id.video_list)
    ListView videoList;
    private VideoAdapter videoAdapter;

    private List<Comment.Image> images = new ArrayList<Comment.Image>();

    @InjectView(R.id.img_list)
    ListView imgList;
    private ImageAdapter imageAdapter;

    private ImageButton likeButton;

    private ImageButton dislikeButton;

    private ImageButton collectButton;
    private Zennoren zennorenClient;
    private InfoService infoService;
    private boolean fromMessage = false;
    boolean isMyInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapters wrap the still-empty lists now; showInfo fills those lists later.
        videoAdapter = new VideoAdapter(this, videos);
        imageAdapter = new ImageAdapter(this, images);
        videoList.setAdapter(videoAdapter);
        imgList.setAdapter(imageAdapter);

        // The sticky Info is removed as soon as it is read, so a later opening of this screen does
        // not pick up the same item again.
        info = EventBus.getDefault().getStickyEvent(Info.class);
        if (info != null) {
            EventBus.getDefault().removeStickyEvent(info);
        }

        Zennoren.Builder zennorenBuilder = new Zennoren.Builder();
        zennorenClient = zennorenBuilder
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true)
                .build();

        // Every like, dislike, collect and delete request below goes through this one service
        // instance.
        infoService = zennorenClient.createApi(InfoService.class);

        // Shown by like, dislike and collect when no user is logged in. Confirming opens the login
        // screen with a back label chosen from isMyInfo.
        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                Bundle dateBundle = new Bundle();
                dateBundle.putString("backName", isMyInfo ? "信息详情" : "趣益活动");
                MyApplication.getInstance().redirectTo(LoginActivity.class, dateBundle);
            }
        });


        // Deletion runs only after this confirmation, which the delete button opens through
        // onMyClick.
        deleteDialog = new ThemeDialog(getContext(), "是否要删除");
        deleteDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                deleteInfo(info);
            }
        });


        // Created after the sticky read so that the adapter receives the current item, which may
        // be null.
        commentAdapter = new InfoDetailCommentAdapter(this, comments, info);
        commentList.setAdapter(commentAdapter);

        // getDimensionPixelSize rounds the dimension to whole pixels, while
        // getDimensionPixelOffset truncates it. The star icon uses its own padding dimension.
        int iconPadding = getResources().getDimensionPixelSize(R.dimen.home_grid_item_padding);
        int collectPadding = getResources().getDimensionPixelOffset(R.dimen.home_grid_item_padding_star);

        likeButton = new ImageButton(this);
        likeButton.setImageResource(R.drawable.like);
        likeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        likeButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        setViewBackground(likeButton, null);


        dislikeButton = new ImageButton(this);
        dislikeButton.setImageResource(R.drawable.dislike);
        dislikeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dislikeButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        setViewBackground(dislikeButton, null);


        collectButton = new ImageButton(this);
        collectButton.setImageResource(R.drawable.star);
        collectButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        collectButton.setPadding(collectPadding, collectPadding, collectPadding, collectPadding);
        setViewBackground(collectButton, null);


        // In owner mode, like and dislike are added as icons but get no click listeners, and no
        // collect icon is added. The bottom bar switches to the modify area.
        if (isMine) {
            addIconToActionBarRight(likeButton, dislikeButton);
            modifyArea.setVisibility(View.VISIBLE);
            normalArea.setVisibility(View.GONE);
        } else {
            normalArea.setVisibility(View.VISIBLE);
            modifyArea.setVisibility(View.GONE);

            collectButton = new ImageButton(this);
            collectButton.setImageResource(R.drawable.star);
            collectButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            collectButton.setPadding(collectPadding, collectPadding, collectPadding, collectPadding);
            setViewBackground(collectButton, null);

            // The collect icon toggles on the item's count. When is_collected is true it cancels
            // the collection; otherwise, including when the count is null, it collects.
            collectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        if(info.getCount() != null && info.getCount().is_collected()){
                            cancelCollect(info);
                        }else{
                            collectInfo(info);
                        }
                    }
                }
            });
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        likeInfo(info);
                    }
                }
            });

            dislikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        dislikeInfo(info);
                    }
                }
            });

            addIconToActionBarRight(likeButton, dislikeButton, collectButton);
        }

        // All six bottom buttons are routed to onMyClick, which tells them apart by view id.
        addClickListener(commentBt);
        addClickListener(moreComments);
        addClickListener(jubaoBt);
        addClickListener(deleteBt);
        addClickListener(modifyBt);
        addClickListener(modifyCommentBt);

        // The content stays hidden until showInfo runs. If no sticky Info arrived, the toolbar,
        // scroll view and bottom bar stay hidden.
        hideContent();

        // The SDK cache directory is set before the MapView is created. map.onCreate gets the
        // saved state so the map can restore itself, and setupMap needs that created map.
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        map.onCreate(savedInstanceState);
        setupMap();

        // showInfo uses aMap, so it must come after setupMap.
        if (info != null) {
            showInfo(info);
        }
    }

    /**
     * 左侧区域
     */
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;

    @InjectView(R.id.topLeftBt)
    Button topLeftBt;
    /**
     * 右侧区域
     */
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;

    @InjectView(R.id.topRightBt)
    Button topRightBt;

    /**
     * 中间区域
     */
    @InjectView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @InjectView(R.id.centerArea)
    LinearLayout centerArea;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.topLine)
    ImageView topLine;

    /**
     * aMap is fetched only once, and the location style is applied only on that first fetch. The
     * touch listener is set on every call.
     */
    private void setupMap() {
        if (aMap == null) {
            aMap = map.getMap();
            setupMyLocationStyle();
        }
        // while the map is touched the scroll view must not steal the gesture
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Every action other than ACTION_UP, such as down or move, keeps interception
                // blocked. Only lifting the finger hands gestures back to the scroll view, so a
                // drag pans the map instead of scrolling the page.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    mainFm.requestDisallowInterceptTouchEvent(false);
                }else{
                    mainFm.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    @InjectView(R.id.phoneArea)
    LinearLayout phoneArea;

    @InjectView(R.id.phone)
    TextView phone;

    @InjectView(R.id.phone_line)
    ImageView phoneLine;

    /**
     * An icon, colours and a stroke are set for the my-location layer, but the layer and its
     * button are both disabled. With these settings the item marker is the only marker this class
     * adds to the map.
     */
    private void setupMyLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.my_location));
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(0.1f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * Reassigned on each showInfo call; aMap.clear() removes the previous marker first.
     */
    private Marker infoMarker;

    /**
     * Hides the toolbar, scroll view and bottom bar together; showContent reverses exactly these
     * three.
     */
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

    @InjectView(R.id.bottom_area)
    RelativeLayout bottomArea;
    /**
     * Redraws every part of the screen from newInfo. It is called again after each like, dislike
     * or collect change and after each refresh event. newInfo and its getPzz_user() must be
     * non-null, because both are dereferenced without checks.
     */
    final void showInfo(Info newInfo) {
        showContent();
        // bd_decrypt receives latitude then longitude. Its result is read as [0] = longitude and
        // [1] = latitude, hence LatLng(lnglat[1], lnglat[0]) in both places below.
        double[] lnglat = LocationTools.bd_decrypt(newInfo.getLatitude(), newInfo.getLongitude());
        // Clearing first means repeated calls leave one marker, not a growing pile. The camera
        // then animates to the point at zoom level 15.
        aMap.clear();
        infoMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .draggable(false).icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.location_marker)).position(
                        new LatLng(lnglat[1], lnglat[0])));
        infoMarker.setDraggable(false);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lnglat[1], lnglat[0]), 15));

        title.setText(newInfo.getTitle());
        // The distance is appended, formatted by Utils.distanceFormat, only when the server sent
        // one; otherwise only the address is shown.
        if (newInfo.getDistance() != null) {
            location.setText(newInfo.getAddress() + " " + Utils.distanceFormat(newInfo.getDistance()));
        } else {
            location.setText(newInfo.getAddress());
        }
        time.setText(newInfo.getCreate_at());
        type.setText(newInfo.getType());
        name.setText(newInfo.getPzz_user().getNickname());

        // The phone row and its divider are shown only for a non-empty phone; null and "" both
        // hide them.
        if(!TextUtils.isEmpty(newInfo.getPhone())){
            phoneLine.setVisibility(View.VISIBLE);
            phoneArea.setVisibility(View.VISIBLE);

            phone.setText(newInfo.getPhone());
        }else{
            phoneArea.setVisibility(View.GONE);
            phoneLine.setVisibility(View.GONE);
        }

        // After the expiry time, the body block depends on the type. The two matchmaking type
        // strings reveal content only to the owner, or to others when isCan_i_read is true. Every
        // other type always shows it. Each visible branch clears the image and video lists,
        // refills them only when the item has entries, and hides an empty list.
        expresTime.setText(newInfo.get_expire_time());
        //信息类型, 婚姻相亲和其它
        if(!TextUtils.equals("帅男征婚", newInfo.getType()) && !TextUtils.equals("靓女征婚", newInfo.getType())){
            detailArea.setVisibility(View.VISIBLE);

            detail.setText(newInfo.getContent());
            images.clear();
            if (newInfo.getImages() != null && newInfo.getImages().size() > 0) {
                imgList.setVisibility(View.VISIBLE);
                images.addAll(newInfo.getImages());
                imageAdapter.notifyDataSetChanged();
            } else {
                imgList.setVisibility(View.GONE);
            }

            videos.clear();
            if (newInfo.getVideos() != null && newInfo.getVideos().size() > 0) {
                videoList.setVisibility(View.VISIBLE);
                videos.addAll(newInfo.getVideos());
                videoAdapter.notifyDataSetChanged();
            } else {
                videoList.setVisibility(View.GONE);
            }
        }else{
            if(isMine){
                detailArea.setVisibility(View.VISIBLE);
                detail.setText(newInfo.getContent());
                images.clear();
                if (newInfo.getImages() != null && newInfo.getImages().size() > 0) {
                    imgList.setVisibility(View.VISIBLE);
                    images.addAll(newInfo.getImages());
                    imageAdapter.notifyDataSetChanged();
                } else {
                    imgList.setVisibility(View.GONE);
                }

                videos.clear();
                if (newInfo.getVideos() != null && newInfo.getVideos().size() > 0) {
                    videoList.setVisibility(View.VISIBLE);
                    videos.addAll(newInfo.getVideos());
                    videoAdapter.notifyDataSetChanged();
                } else {
                    videoList.setVisibility(View.GONE);
                }
            }else{
                // A non-owner without read permission for these two types sees no body text,
                // images or videos.
                if(!newInfo.isCan_i_read()){
                    detailArea.setVisibility(View.GONE);
                }else{
                    detailArea.setVisibility(View.VISIBLE);

                    detail.setText(newInfo.getContent());
                    images.clear();
                    if (newInfo.getImages() != null && newInfo.getImages().size() > 0) {
                        imgList.setVisibility(View.VISIBLE);
                        images.addAll(newInfo.getImages());
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        imgList.setVisibility(View.GONE);
                    }

                    videos.clear();
                    if (newInfo.getVideos() != null && newInfo.getVideos().size() > 0) {
                        videoList.setVisibility(View.VISIBLE);
                        videos.addAll(newInfo.getVideos());
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        videoList.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The icon selected states mirror the count flags. With a null count, the icons keep
        // whatever state they had before.
        if(newInfo.getCount() != null){
            Info.Count count = newInfo.getCount();
            dislikeButton.setSelected(count.getIs_disliked());
            likeButton.setSelected(count.getIs_liked());

            //只有客态才能收藏
            if (!isMine) {
                collectButton.setSelected(count.is_collected());
            }
        }

        // At most four comments are shown, and the more button appears whenever there are four or
        // more. For example, 6 comments show the first 4 plus the button. Exactly 4 show all four
        // plus the button. Three show all three, with the button hidden.
        if (newInfo.getComments() != null && newInfo.getComments().size() > 0) {
            commentLine.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.VISIBLE);
            commentHint.setVisibility(View.VISIBLE);
            comments.clear();
            if (newInfo.getComments().size() >= 4) {
                comments.addAll(newInfo.getComments().subList(0, 4));
                moreComments.setVisibility(View.VISIBLE);
                moreCommentArea.setVisibility(View.VISIBLE);
            } else {
                comments.addAll(newInfo.getComments());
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

    @InjectView(R.id.normalArea)
    LinearLayout normalArea;

    @InjectView(R.id.commentBt)
    TextView commentBt;

    @InjectView(R.id.jubaoBt)
    TextView jubaoBt;
    //底部区域
    @InjectView(R.id.modifyArea)
    LinearLayout modifyArea;
    @InjectView(R.id.modifyCommentBt)
    TextView modifyCommentBt;

    @InjectView(R.id.deleteBt)
    TextView deleteBt;

    @InjectView(R.id.modifyBt)
    TextView modifyBt;

    /**
     * info is posted as a sticky event before the switch, so whichever screen opens can read the
     * current item. commentBt and modifyCommentBt open the same comment screen. Only the edit path
     * passes a bundle, with isModify set to true.
     */
    @Override
    public void onMyClick(View v) {
        Bundle dateBundle = new Bundle();
        EventBus.getDefault().postSticky(info);
        switch (v.getId()){
            //评论
            case R.id.modifyCommentBt:
            case R.id.commentBt:
                directTo(CommentInfoActivity.class);
                break;
            //举报
            case R.id.jubaoBt:
                directTo(JubaoInfoActivity.class);
                break;
            case R.id.deleteBt:
                AlertUtil.showDialog(deleteDialog);
                break;
            case R.id.modifyBt:
                dateBundle.putBoolean("isModify", true);
                EventBus.getDefault().postSticky(info);
                directTo(InfoPubActivity.class, dateBundle);
                break;
            case R.id.more_comment_bt:
                directTo(InfoCommentsActivity.class);

        }
    }

    /**
     * Does nothing when no user is logged in; unlike the icon actions, it shows no login dialog.
     * The stored token is decrypted with the app's Blowfish helper before it is sent. On success
     * the screen closes, and a sticky MY_INFOS_REMOVE event carries the deleted item to other
     * screens.
     */
    final void deleteInfo(final Info deleteInfo){
        final User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(loginUser != null){
            Call<SuccessModel> call = infoService.deleteInfo(
                    AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(deleteInfo.getId()));
            call.enqueue(new MyCallback<SuccessModel>(getContext()){
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    CommunityDetailActivity.this.closeProgressDialog();
                    ToastUtil.show(CommunityDetailActivity.this.getContext(), "删除成功!");
                    CommunityDetailActivity.this.finish();
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshEvent.RefreshType.MY_INFOS_REMOVE);
                    refreshEvent.setInfo(deleteInfo);
                    EventBus.getDefault().postSticky(refreshEvent);
                }
            });
            // The progress dialog opens right after enqueue; the success callback closes it.
            showProgressDialog("处理中...");
        }
    }

    @InjectView(R.id.mapView)
    MapView map;

    private AMap aMap;

    /**
     * Like is a local toggle. If is_liked was false, it becomes true and is_disliked is cleared;
     * if it was true, only is_liked is cleared. The like and dislike totals are copied from the
     * server response. No login shows the login dialog instead.
     */
    final void likeInfo(final Info likeInfo) {
        final User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(loginUser != null) {
            Call<Info.Count> likeCall = infoService.like(
                    AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(likeInfo.getId()));
            likeCall.enqueue(new MyCallback<Info.Count>(getContext()) {
                @Override
                public void onSuccess(Response<Info.Count> response) {
                    ((BaseActivity) CommunityDetailActivity.this.getContext()).closeProgressDialog();
                    Info.Count likeObj = response.body();
                    // Nothing is updated or redrawn when the item has no count object. The
                    // response body is dereferenced without a check.
                    if(likeInfo.getCount() != null) {
                        if (!likeInfo.getCount().getIs_liked()) {
                            likeInfo.getCount().setIs_liked(true);
                            likeInfo.getCount().setIs_disliked(false);
                        } else {
                            likeInfo.getCount().setIs_liked(false);
                        }

                        likeInfo.getCount().setDislike_count(likeObj.getDislike_count());
                        likeInfo.getCount().setLike_count(likeObj.getLike_count());
                        // Redrawing updates the icon selected states. The sticky INFO_LIST_STATE
                        // event then lets list screens update the same item.
                        showInfo(likeInfo);
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(likeInfo);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * Mirror of likeInfo. If is_disliked was false, it becomes true and is_liked is cleared;
     * otherwise only is_disliked is cleared. The totals again come from the server.
     */
    final void dislikeInfo(final Info dislikeInfo) {
        final User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(loginUser != null) {
            Call<Info.Count> dislikeCall = infoService.dislike(
                    AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(dislikeInfo.getId()));
            dislikeCall.enqueue(new MyCallback<Info.Count>(getContext()) {
                @Override
                public void onSuccess(Response<Info.Count> response) {
                    ((BaseActivity) CommunityDetailActivity.this.getContext()).closeProgressDialog();
                    Info.Count dislikeObj = response.body();
                    if(dislikeInfo.getCount() != null) {
                        if (!dislikeInfo.getCount().getIs_disliked()) {
                            dislikeInfo.getCount().setIs_disliked(true);
                            dislikeInfo.getCount().setIs_liked(false);
                        } else {
                            dislikeInfo.getCount().setIs_disliked(false);
                        }
                        dislikeInfo.getCount().setDislike_count(dislikeObj.getDislike_count());
                        dislikeInfo.getCount().setLike_count(dislikeObj.getLike_count());

                        showInfo(dislikeInfo);
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(dislikeInfo);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * The request returns only a success model, so the total is adjusted locally. For example, a
     * collect_count of 5 becomes 6, and is_collected becomes true.
     */
    final void collectInfo(final Info collectInfo) {
        final User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(loginUser != null) {
            Call<SuccessModel> dislikeCall = infoService.collect(
                    AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(collectInfo.getId()));
            dislikeCall.enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    ((BaseActivity) CommunityDetailActivity.this.getContext()).closeProgressDialog();
                    if(collectInfo.getCount() != null) {
                        collectInfo.getCount().setCollect_count(collectInfo.getCount().getCollect_count() + 1);
                        collectInfo.getCount().setIs_collected(true);
                        showInfo(collectInfo);
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(collectInfo);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * Undoes collectInfo locally: a collect_count of 6 becomes 5, and is_collected is cleared. The
     * redraw and list-refresh event follow the same pattern as collectInfo.
     */
    final void cancelCollect(final Info collectInfo) {
        final User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(loginUser != null) {
            Call<SuccessModel> dislikeCall = infoService.deleteCollect(
                    AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(collectInfo.getId()));
            dislikeCall.enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    ((BaseActivity) CommunityDetailActivity.this.getContext()).closeProgressDialog();
                    if(collectInfo.getCount() != null) {
                        collectInfo.getCount().setCollect_count(collectInfo.getCount().getCollect_count() - 1);
                        collectInfo.getCount().setIs_collected(false);
                        showInfo(collectInfo);
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                        refreshEvent.setInfo(collectInfo);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * The MapView does not follow the activity lifecycle on its own. onResume, onPause,
     * onSaveInstanceState and onDestroy each forward the call to it.
     */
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
        map.onDestroy();
        // Both dialogs are closed when the activity is destroyed, because it owns them.
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(deleteDialog);
    }

    private ThemeDialog loginDialog;
    private ThemeDialog deleteDialog;

    /**
     * UPDATE_INFO_REFRESH replaces the displayed item and redraws it. INFO_COMMENTS adds the new
     * comment to the front of the item's comments, so it falls within the first four that showInfo
     * displays.
     */
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if(event instanceof RefreshEvent){
            RefreshEvent refreshEvent = (RefreshEvent)event;
            if(refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_INFO_REFRESH){
                info = refreshEvent.getInfo();
                showInfo(refreshEvent.getInfo());
            }

            if(refreshEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_COMMENTS){
                // info must be non-null here. contains relies on Comment.equals, so an equal
                // comment delivered twice is not added again.
                if (info.getComments() != null) {
                    if(!info.getComments().contains(refreshEvent.getComment())) info.getComments().addFirst(refreshEvent.getComment());
                } else {
                    // An item with no comment list gets a fresh list holding only the new comment.
                    LinkedList<Comment> comments = new LinkedList<Comment>();
                    comments.addFirst(refreshEvent.getComment());
                    info.setComments(comments);
                }
                showInfo(info);
            }
        }
    }
}
