/*
 * Shows one posted Info item and lets the viewer act on it. The screen shows a map marker, the
 * text and media, a contact phone and up to four comments. Other users can like, dislike, collect,
 * report or comment on the item; the owner can modify or delete it. The item arrives as a sticky
 * EventBus Info that onCreate reads and removes, and showInfo rewrites every view from it.
 * onMyClick posts it as sticky again before opening a child screen. Actions go through InfoService
 * with the user's decrypted token. The static callbacks then change the shared info's count, call
 * showInfo again and post sticky RefreshEvents, and onEvent redraws the screen on incoming
 * refreshes.
 */
package com.zennoren.qusou.Activity.Lukuang;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit.Call;
import retrofit.Response;

public class LuKuangDetailActivity extends MySubActivity {


    @Override
    public String setTitle() {
        return "  ";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.community_detail_activity;
    }

    @Override
    public String getBackName() {

        // isMe, isMy and isMessage are assigned only here, so the isMe branch in onCreate and the
        // isMe checks in showInfo see the intent's values only if this method has already run.
        // Each extra defaults to false when absent.
        isMe = getIntent().getBooleanExtra("isMe", false);
        isMy = getIntent().getBooleanExtra("isMy", false);
        isMessage = getIntent().getBooleanExtra("isMessage", false);

        // isMessage wins over isMy. With isMessage true the result is "消息详情" whatever isMy is;
        // with only isMy true it is "信息详情"; with neither it is "路况信息".
        return isMessage ? "消息详情" : (isMy ? "信息详情" : "路况信息");
    }

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.top_line)
    ImageView topLine;
    @InjectView(R.id.jubao_bt)  TextView jubaoBt;
    @InjectView(R.id.comment_bt)TextView commentBt;
    @InjectView(R.id.normal_area)  LinearLayout normalArea;
    @InjectView(R.id.delete_bt)          TextView deleteBt;
    @InjectView(R.id.modify_bt)         TextView modifyBt;
    @InjectView(R.id.modify_comment_bt)TextView modifyCommentBt;
    @InjectView(R.id.modify_area)  LinearLayout modifyArea;
    @InjectView(R.id.bottom_area)   RelativeLayout bottomArea;

    @InjectView(R.id.title)                 TextView title;
    @InjectView(R.id.location)            TextView location;
    @InjectView(R.id.time)                 TextView time;
    @InjectView(R.id.name)                 TextView name;
    @InjectView(R.id.type)                 TextView type;
    @InjectView(R.id.expres_time)      TextView expresTime;
    @InjectView(R.id.detail)                 TextView detail;
    @InjectView(R.id.img_list)            ListView imgList;
    @InjectView(R.id.video_list)        ListView videoList;
    @InjectView(R.id.detail_area)     LinearLayout detailArea;

    @InjectView(R.id.comment_line)    ImageView commentLine;
    @InjectView(R.id.comment_hint)    TextView commentHint;
    @InjectView(R.id.comment_list)    ListViewWithOutScrollBar commentList;
    @InjectView(R.id.more_comments)Button moreComments;
    @InjectView(R.id.more_comment_area) RelativeLayout moreCommentArea;
    @InjectView(R.id.main_fm)  ScrollView mainFm;
    @InjectView(R.id.map)  MapView map;

    @InjectView(R.id.phone_area)
    LinearLayout phoneArea;
    @InjectView(R.id.phone_line) ImageView phoneLine;
    @InjectView(R.id.phone) TextView phone;

    /**
     * The same list object is given to commentAdapter. showInfo only clears and refills it and
     * never reassigns it, so the adapter keeps seeing the current rows.
     */
    private List<Comment> comments = new ArrayList<>();
    /**
     * These buttons are created in code and placed in the action bar, not in the layout; showInfo
     * sets their selected state from info's count.
     */
    private ImageButton likeBt,dislikeBt,collectBt;
    private boolean isMe=false ;
    /**
     * Like comments, videos and images are handed to their adapters in onCreate and are only
     * cleared and refilled by showInfo.
     */
    private List<Video> videos=new ArrayList<>();
    private List<Comment.Image> images=new ArrayList<>();
    private boolean isMessage=false;
    boolean isMy=false;
    private InfoService infoService;
    private Zennoren api;
    /**
     * The item on screen. It is null when no sticky Info was waiting at onCreate, and it is shared
     * with the dialogs' listeners and the click handlers, which read activity.info.
     */
    Info info;
    private ThemeDialog loginDialog,deleteDialog;
    private ImageAdapter imageAdapter;
    private VideoAdapter videoAdapter;
    private InfoDetailCommentAdapter commentAdapter;

    /**
     * Taken from the MapView once by initMap; showInfo uses it for the marker and camera, so
     * initMap must run before showInfo.
     */
    private AMap aMap;
    private Marker marker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        videoAdapter=new VideoAdapter(LuKuangDetailActivity.this,videos);
        imageAdapter=new ImageAdapter(LuKuangDetailActivity.this,images);
        videoList.setAdapter(videoAdapter);
        imgList.setAdapter(imageAdapter);


        // Removing the sticky Info makes it one-shot, so a later opening of this screen doesn't
        // pick up the same item. When none was posted, the screen stays hidden because showInfo is
        // never called.
        info=EventBus.getDefault().getStickyEvent(Info.class);
        if(info!=null){
            EventBus.getDefault().removeStickyEvent(info);
        }


        api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        infoService= api.createApi(InfoService.class);

        //登录
        loginDialog=new ThemeDialog(getContext(),"是否要登录");
        loginDialog.setiThemeDialogClickListener(new LoginConfirm(this));

        deleteDialog=new ThemeDialog(getContext(),"是否要删除");
        deleteDialog.setiThemeDialogClickListener(new DeleteConfirm(this));

        //初始化Comment列表
        commentAdapter=new InfoDetailCommentAdapter(this,comments,info);
        commentList.setAdapter(commentAdapter);


        //根据跳入的状态去做决策
        int iconPadding=getResources().getDimensionPixelSize(R.dimen.home_grid_item_padding);
        int diaImgPadding=getResources().getDimensionPixelOffset(R.dimen.home_grid_item_padding_star);

        likeBt=new ImageButton(this);
        likeBt.setImageResource(R.drawable.like);
        likeBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
        likeBt.setPadding(iconPadding,iconPadding,iconPadding,iconPadding);
        setViewBackground(likeBt, null);

        dislikeBt=new ImageButton(this);
        dislikeBt.setImageResource(R.drawable.dislike);
        dislikeBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dislikeBt.setPadding(iconPadding,iconPadding,iconPadding,iconPadding);
        setViewBackground(dislikeBt,null);

        collectBt=new ImageButton(this);
        collectBt.setImageResource(R.drawable.star);
        collectBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
        collectBt.setPadding(diaImgPadding,diaImgPadding,diaImgPadding,diaImgPadding);
        setViewBackground(collectBt, null);

        // The owner gets only like and dislike icons, and no click listeners are set on them, so
        // they only show state. The modify and delete bar replaces the normal bar.
        if(isMe){//我的信息详情(修改信息，删除信息)
            addIconToActionBarRight(likeBt, dislikeBt);
            modifyArea.setVisibility(View.VISIBLE);
            normalArea.setVisibility(View.GONE);
        }
        else{//其他的信息详情( +收藏信息,点赞,点踩，举报信息，评论信息)


            normalArea.setVisibility(View.VISIBLE);
            modifyArea.setVisibility(View.GONE);

            // This second star button is the one that gets the listener and is added to the action
            // bar, so it is the collectBt that showInfo later marks selected.
            collectBt=new ImageButton(this);
            collectBt.setImageResource(R.drawable.star);
            collectBt.setScaleType(ImageView.ScaleType.FIT_CENTER);
            collectBt.setPadding(diaImgPadding,diaImgPadding,diaImgPadding,diaImgPadding);
            setViewBackground(collectBt, null);
            collectBt.setOnClickListener(new CollectClick(this));

            likeBt.setOnClickListener(new LikeClick(this));

            dislikeBt.setOnClickListener(new DislikeClick(this));



            addIconToActionBarRight(likeBt,dislikeBt,collectBt);
        }
        //Listener
        addClickListener(commentBt);
        addClickListener(moreComments);
        addClickListener(jubaoBt);
        addClickListener(deleteBt);
        addClickListener(modifyBt);
        addClickListener(modifyCommentBt);

        hideContent();
        // The cache directory is set on the static field before map.onCreate, so the map uses it
        // from the start. map.onCreate must precede initMap, which calls getMap.
        MapsInitializer.sdcardDir=Utils.getSdCacheDir(this);
        map.onCreate(savedInstanceState);
        initMap();
        if(info!=null){
            showInfo(info);
        }

    }

    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            // 设置定位的类型为定位模式
            initLocationStyle();
        }
        // The touch listener is set on every call, even when aMap was already obtained.
        aMap.setOnMapTouchListener(new MapTouch(this));
    }



    /**
     * Sets up a my-location style, but location display is turned off and its button hidden, so
     * only the item's marker appears. The fill colour argb(100, 0, 0, 180) is blue at alpha 100 of
     * 255.
     */
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location));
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
     * Toolbar, scroll area and bottom bar stay hidden until showInfo has data to show, so an empty
     * screen never appears with live buttons.
     */
    private void hideContent(){
        toolbar.setVisibility(View.GONE);
        mainFm.setVisibility(View.GONE);
        bottomArea.setVisibility(View.GONE);
    }
    private void showContent(){
        toolbar.setVisibility(View.VISIBLE);
        mainFm.setVisibility(View.VISIBLE);
        bottomArea.setVisibility(View.VISIBLE);
    }


    /**
     * This is the only method that draws info. The onCreate path, onEvent and all four action
     * callbacks change info first and then call this to redraw everything. It reads getPzz_user()
     * without a null check, so the item must carry a user.
     */
    final void showInfo(Info info){
        showContent();
        // The result is read as [longitude, latitude]: index 1 goes into LatLng's latitude and
        // index 0 into its longitude.
        double[] doublePoint= LocationTools.bd_decrypt(info.getLatitude(),info.getLongitude());
        // Clearing first means a redraw replaces the marker instead of stacking a new one on the
        // old.
        aMap.clear();
        // An anchor of 0.5, 0.5 centres the icon on the point rather than putting its corner
        // there.
        marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).draggable(false).icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)).position(new LatLng(doublePoint[1], doublePoint[0])));
        marker.setDraggable(false);
        // Moves the camera to the same point at zoom level 15.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(doublePoint[1], doublePoint[0]), 15));

        title.setText(info.getTitle());

        // With a distance, the line reads the address, a space, then the output of
        // Utils.distanceFormat; without one, only the address shows.
        if(info.getDistance()!=null){
            location.setText(info.getAddress()+" "+ Utils.distanceFormat(info.getDistance()));
        }else{
            location.setText(info.getAddress());
        }

        time.setText(info.getCreate_at());
        type.setText(info.getType());
        name.setText(info.getPzz_user().getNickname());
        // The phone row and its divider line are shown or hidden together, and only for a
        // non-empty number.
        if(!TextUtils.isEmpty(info.getPhone())){
            phoneLine.setVisibility(View.VISIBLE);
            phoneArea.setVisibility(View.VISIBLE);
            phone.setText(info.getPhone());
        }else{
            phoneArea.setVisibility(View.GONE);
            phoneLine.setVisibility(View.GONE);
        }
        expresTime.setText(info.get_expire_time());



        // These two type labels gate the detail area. The owner always sees text, images and
        // videos; others see them only when can_i_read is true.
        if(TextUtils.equals("帅男征婚",info.getType())|| TextUtils.equals("靓女征婚",info.getType())){

            // The owner sees the full detail no matter what can_i_read says.
            if(isMe) {

                detailArea.setVisibility(View.VISIBLE);
                detail.setText(info.getContent());


                // When the new info has no images, the list is cleared but the adapter is not
                // notified; hiding imgList keeps the old rows out of view. The video list follows
                // the same rule below.
                images.clear();
                if(info.getImages()!=null&&info.getImages().size()>0) {
                    imgList.setVisibility(View.VISIBLE);
                    images.addAll(info.getImages());
                    imageAdapter.notifyDataSetChanged();
                }else  {
                    imgList.setVisibility(View.GONE);
                }


                videos.clear();
                if(info.getVideos()!=null&&info.getVideos().size()>0) {
                    videoList.setVisibility(View.VISIBLE);
                    videos.addAll(info.getVideos());
                    videoAdapter.notifyDataSetChanged();
                }else  {
                    videoList.setVisibility(View.GONE);
                }


            }else {
                //观察者根据权限显示:完整信息或提示。
                if(!info.isCan_i_read()){
                    // Unreadable items hide the whole detail area, but images and videos are left
                    // as they were and not cleared.
                    detailArea.setVisibility(View.GONE);
                }
                else {
                    detailArea.setVisibility(View.VISIBLE);
                    detail.setText(info.getContent());

                    //图片，视频
                    images.clear();
                    if(info.getImages()!=null&&info.getImages().size()>0) {
                        imgList.setVisibility(View.VISIBLE);
                        images.addAll(info.getImages());
                        imageAdapter.notifyDataSetChanged();
                    }else  {
                        imgList.setVisibility(View.GONE);
                    }
                    videos.clear();
                    if(info.getVideos()!=null&&info.getVideos().size()>0) {
                        videoList.setVisibility(View.VISIBLE);
                        videos.addAll(info.getVideos());
                        videoAdapter.notifyDataSetChanged();
                    }else  {
                        videoList.setVisibility(View.GONE);
                    }
                }
            }

        }else{
            //普通信息详情(详情，图片，视频）
            detailArea.setVisibility(View.VISIBLE);
            detail.setText(info.getContent());

            //图片，视频
            images.clear();
            if(info.getImages()!=null&&info.getImages().size()>0) {
                imgList.setVisibility(View.VISIBLE);
                images.addAll(info.getImages());
                imageAdapter.notifyDataSetChanged();
            }else  {
                imgList.setVisibility(View.GONE);
            }
            videos.clear();
            if(info.getVideos()!=null&&info.getVideos().size()>0) {
                videoList.setVisibility(View.VISIBLE);
                videos.addAll(info.getVideos());
                videoAdapter.notifyDataSetChanged();
            }else  {
                videoList.setVisibility(View.GONE);
            }

        }


        // When count is null, the icons keep whatever selected state they had from the last draw.
        if(info.getCount()!=null){
            Info.Count count=info.getCount();

            if(count.getIs_disliked()){
                dislikeBt.setSelected(true);
            }
            else {
                dislikeBt.setSelected(false);
            }

            if (count.getIs_liked()){
                likeBt.setSelected(true);
            }
            else {
                likeBt.setSelected(false);
            }
            // Only non-owners have a collect icon in the action bar, so its state is set only for
            // them.
            if(!isMe){
                if (count.is_collected()){
                    collectBt.setSelected(true);
                }else{
                    collectBt.setSelected(false);
                }
            }

        }

        //评论
        if(info.getComments()!=null&&info.getComments().size()>0){
            commentLine.setVisibility(View.VISIBLE);

            commentList.setVisibility(View.VISIBLE);
            commentHint.setVisibility(View.VISIBLE);
            comments.clear();
            if(info.getComments().size()>=4){
                comments.addAll(info.getComments().subList(0,4));
                moreComments.setVisibility(View.VISIBLE);
                moreCommentArea.setVisibility(View.VISIBLE);
            }else{
                comments.addAll(info.getComments());
                moreComments.setVisibility(View.GONE);
            moreCommentArea.setVisibility(View.GONE);
            }
            commentAdapter.notifyDataSetChanged();

        }else {
            commentLine.setVisibility(View.GONE);
            commentHint.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
            moreCommentArea.setVisibility(View.GONE);
            moreComments.setVisibility(View.GONE);
        }

    }
    @Override
    public void onMyClick(View v) {
        Bundle data=new Bundle();
        EventBus.getDefault().postSticky(info);
        switch (v.getId()){
            case R.id.commentBt://评论别人信息
                directTo(CommentInfoActivity.class);
                break;
            case R.id.more_comments://更多评论
                directTo(InfoCommentsActivity.class);
                break;
            case R.id.jubaoBt://举报
                directTo(JubaoInfoActivity.class);
                break;
            case R.id.deleteBt:

                // Deleting needs confirmation: DeleteConfirm.onSure calls deleteInfo with the
                // activity's current info.
                AlertUtil.showDialog(deleteDialog);
                break;
            case R.id.modifyBt:
                // The isModify flag tells InfoPubActivity to edit the sticky info rather than
                // create a new post.
                data.putBoolean("isModify",true);
                EventBus.getDefault().postSticky(info);
                directTo(InfoPubActivity.class,data);
                break;
            case R.id.modifyCommentBt:
                directTo(com.zennoren.qusou.Activity.Info.CommentInfoActivity.class);
                break;
        }
    }


    /**
     * Unlike like, dislike and collect, a missing login here does nothing at all, with no login
     * prompt. The stored token is decrypted with the app's Blowfish instance on each request. The
     * progress dialog opens after the call is queued, and DeleteCallback closes it on success.
     */
    final void deleteInfo(final Info info){
        User user= UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null){
            Call<SuccessModel> call=infoService.deleteInfo(AppConfig.getBlowfish().decrypt(user.getToken()),String.valueOf(info.getId()));
            call.enqueue(new DeleteCallback(this, getContext(), info));
            showProgressDialog("处理中...");
        }
    }

    /**
     * Without a logged-in user the login dialog opens instead of a request. On success,
     * LikeCallback toggles the flags and takes the counts from the response.
     */
    final void likeInfo(final Info info){
        User user= UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null){
            Call<Info.Count> call=infoService.like(AppConfig.getBlowfish().decrypt(user.getToken()),String.valueOf(info.getId()));
            call.enqueue(new LikeCallback(this, getContext(), info));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * Mirrors likeInfo using the dislike endpoint and DislikeCallback.
     */
    final void dislikeInfo(final Info info){
        User user= UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null){
            Call<Info.Count> call=infoService.dislike(AppConfig.getBlowfish().decrypt(user.getToken()),String.valueOf(info.getId()));
            call.enqueue(new DislikeCallback(this, getContext(), info));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }



    /**
     * CollectClick chooses between this and cancelCollect from count.is_collected; CollectCallback
     * then adds one to the collect count on success.
     */
    final void collectInfo(final Info info){
        User user= UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null){
            Call<SuccessModel> call=infoService.collect(AppConfig.getBlowfish().decrypt(user.getToken()),String.valueOf(info.getId()));
            call.enqueue(new CollectCallback(this, getContext(), info));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }


    /**
     * Uses the deleteCollect endpoint; UncollectCallback takes one off the collect count and
     * clears is_collected.
     */
    final void cancelCollect(final Info info){
        User user= UserDbService.getInstance(getContext()).getLoginUser();
        if(user!=null){
            Call<SuccessModel> call=infoService.deleteCollect(AppConfig.getBlowfish().decrypt(user.getToken()),String.valueOf(info.getId()));
            call.enqueue(new UncollectCallback(this, getContext(), info));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }else{
            AlertUtil.showDialog(loginDialog);
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        // The MapView's lifecycle calls are forwarded from the matching activity callbacks, after
        // the superclass call in each.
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
        // Both dialogs are closed so that neither outlives the activity's window.
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(deleteDialog);
    }
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);

        if(event instanceof RefreshEvent){
            RefreshEvent re=(RefreshEvent)event;
            // An edited item replaces info and redraws the screen. commentAdapter still holds the
            // Info it was built with.
            if(re.getRefreshType()== RefreshEvent.RefreshType.UPDATE_INFO_REFRESH){
                info=re.getInfo();
                showInfo(re.getInfo());
            }
            if(re.getRefreshType()== RefreshEvent.RefreshType.INFO_COMMENTS){
                // Prepending puts the new comment first, so it is among the four shown. Requires
                // info to be non-null. Opened from the list, info is the list's own item, which the
                // list has already given the comment.
                if(info.getComments()!=null){
                    // contains relies on Comment's equals to avoid adding the same comment twice.
                    // addFirst is called on what getComments returns, so its declared type must
                    // offer addFirst.
                    if(!info.getComments().contains(re.getComment())) info.getComments().addFirst(re.getComment());
                }
                else{
                    // With no comment list yet, a new one holding only this comment is made and
                    // set on info.
                    LinkedList<com.zennoren.qusou.Model.Comment> comments=new LinkedList<com.zennoren.qusou.Model.Comment>();
                    comments.addFirst(re.getComment());
                    info.setComments(comments);
                }
                showInfo(info);
            }
        }
    }

    /**
     * The dialog listeners and click handlers below are static classes that keep an explicit
     * activity reference and call its package-private methods.
     */
    static class LoginConfirm implements ThemeDialog.IThemeDialogClickListener {
        final LuKuangDetailActivity activity;

        LoginConfirm(LuKuangDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSure(View v) {
            Bundle data = new Bundle();
            // The back label for the login screen follows the same isMy choice as getBackName, but
            // ignores isMessage.
            data.putString("backName", activity.isMy ? "信息详情" : "路况信息");
            MyApplication.getInstance().redirectTo(LoginActivity.class, data);
        }
    }

    static class DeleteConfirm implements ThemeDialog.IThemeDialogClickListener {
        final LuKuangDetailActivity activity;

        DeleteConfirm(LuKuangDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSure(View v) {
            activity.deleteInfo(activity.info);
        }
    }

    static class CollectClick implements View.OnClickListener {
        final LuKuangDetailActivity activity;

        CollectClick(LuKuangDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.info != null) {
                // A null count counts as not collected, so the first tap on such an item sends a
                // collect request.
                if (activity.info.getCount() == null || !activity.info.getCount().is_collected()) {
                    activity.collectInfo(activity.info);
                } else {
                    activity.cancelCollect(activity.info);
                }
            }
        }
    }

    static class LikeClick implements View.OnClickListener {
        final LuKuangDetailActivity activity;

        LikeClick(LuKuangDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.info != null) {
                activity.likeInfo(activity.info);
            }
        }
    }

    static class DislikeClick implements View.OnClickListener {
        final LuKuangDetailActivity activity;

        DislikeClick(LuKuangDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.info != null) {
                activity.dislikeInfo(activity.info);
            }
        }
    }

    static class MapTouch implements AMap.OnMapTouchListener {
        final LuKuangDetailActivity activity;

        MapTouch(LuKuangDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTouch(MotionEvent motionEvent) {
            // let the map take touch events from the scroll view until the finger is lifted
            if (motionEvent.getAction() == 1) {
                activity.mainFm.requestDisallowInterceptTouchEvent(false);
            } else {
                activity.mainFm.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Each callback below handles only success; it closes the progress dialog that the matching
     * request method opened.
     */
    static class DeleteCallback extends MyCallback<SuccessModel> {
        final Info info;
        final LuKuangDetailActivity activity;

        DeleteCallback(LuKuangDetailActivity activity, Context context, Info info) {
            super(context);
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onSuccess(Response<SuccessModel> response) {
            activity.closeProgressDialog();
            ToastUtil.show(activity.getContext(), "删除成功!");
            // The activity finishes first, then a sticky MY_INFOS_REMOVE event carrying the
            // deleted item is posted. Being sticky, it stays available to a list screen that
            // subscribes later.
            activity.finish();
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setRefreshType(RefreshEvent.RefreshType.MY_INFOS_REMOVE);
            refreshEvent.setInfo(info);
            EventBus.getDefault().postSticky(refreshEvent);
        }
    }

    static class LikeCallback extends MyCallback<Info.Count> {
        final Info info;
        final LuKuangDetailActivity activity;

        LikeCallback(LuKuangDetailActivity activity, Context context, Info info) {
            super(context);
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onSuccess(Response<Info.Count> response) {
            ((BaseActivity) activity.getContext()).closeProgressDialog();
            // The like flag is toggled locally from its old value, and only the two counts come
            // from the response. For example, liked false and disliked true becomes liked true and
            // disliked false; liking again sets liked false and leaves disliked alone.
            Info.Count count = response.body();
            // With a null count nothing is updated, nothing is redrawn and no refresh is posted,
            // though the dialog is already closed. response.body() is read only inside this
            // branch.
            if (info.getCount() != null) {
                if (info.getCount().getIs_liked()) {
                    info.getCount().setIs_liked(false);
                } else {
                    info.getCount().setIs_liked(true);
                    info.getCount().setIs_disliked(false);
                }
                info.getCount().setDislike_count(count.getDislike_count());
                info.getCount().setLike_count(count.getLike_count());
                activity.showInfo(info);
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                refreshEvent.setInfo(info);
                // The sticky INFO_LIST_STATE event carries the same changed Info object, so list
                // screens can update their row from it.
                EventBus.getDefault().postSticky(refreshEvent);
            }
        }
    }

    static class DislikeCallback extends MyCallback<Info.Count> {
        final Info info;
        final LuKuangDetailActivity activity;

        DislikeCallback(LuKuangDetailActivity activity, Context context, Info info) {
            super(context);
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onSuccess(Response<Info.Count> response) {
            ((BaseActivity) activity.getContext()).closeProgressDialog();
            // The dislike flag is toggled the same way, and turning dislike on also clears like.
            // For example, liked true becomes liked false and disliked true.
            Info.Count count = response.body();
            if (info.getCount() != null) {
                if (info.getCount().getIs_disliked()) {
                    info.getCount().setIs_disliked(false);
                } else {
                    info.getCount().setIs_disliked(true);
                    info.getCount().setIs_liked(false);
                }
                info.getCount().setDislike_count(count.getDislike_count());
                info.getCount().setLike_count(count.getLike_count());
                activity.showInfo(info);
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                refreshEvent.setInfo(info);
                EventBus.getDefault().postSticky(refreshEvent);
            }
        }
    }

    static class CollectCallback extends MyCallback<SuccessModel> {
        final Info info;
        final LuKuangDetailActivity activity;

        CollectCallback(LuKuangDetailActivity activity, Context context, Info info) {
            super(context);
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onSuccess(Response<SuccessModel> response) {
            ((BaseActivity) activity.getContext()).closeProgressDialog();
            if (info.getCount() != null) {
                // The count is raised locally by one, for example from 5 to 6, rather than read
                // from the server's reply.
                info.getCount().setCollect_count(info.getCount().getCollect_count() + 1);
                info.getCount().setIs_collected(true);
                activity.showInfo(info);
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                refreshEvent.setInfo(info);
                EventBus.getDefault().postSticky(refreshEvent);
            }
        }
    }

    static class UncollectCallback extends MyCallback<SuccessModel> {
        final Info info;
        final LuKuangDetailActivity activity;

        UncollectCallback(LuKuangDetailActivity activity, Context context, Info info) {
            super(context);
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onSuccess(Response<SuccessModel> response) {
            ((BaseActivity) activity.getContext()).closeProgressDialog();
            if (info.getCount() != null) {
                // The count is lowered locally by one, for example from 6 to 5, with no check
                // against going below zero.
                info.getCount().setCollect_count(info.getCount().getCollect_count() - 1);
                info.getCount().setIs_collected(false);
                activity.showInfo(info);
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
                refreshEvent.setInfo(info);
                EventBus.getDefault().postSticky(refreshEvent);
            }
        }
    }
}
