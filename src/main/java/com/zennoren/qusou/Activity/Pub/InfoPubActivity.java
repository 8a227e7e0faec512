/*
 * Lets a user publish a new info post or edit an existing one. The form holds a map-picked
 * location, title, type, optional phone, expiry, supplementary text, and image and video
 * attachments, sent as multipart through InfoService. onCreate picks the mode from the isModify
 * extra, then either fills the form from a sticky Info event or starts from the app's stored
 * location. Image picks return as ImageEvent on EventBus and video picks through onActivityResult;
 * main-thread Handlers then rebuild imageItems or videoItems, whose last entry is a placeholder
 * marked isLast. imagePosition and videoPosition carry the tapped slot from click to result.
 */
package com.zennoren.qusou.Activity.Pub;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cengalabs.flatui.views.FlatButton;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Activity.Community.CommunityDetailActivity;
import com.zennoren.qusou.Activity.Info.InfoDetailActivity;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.LocationSearchActivity;
import com.zennoren.qusou.Adapter.ImageAddGridAdapter;
import com.zennoren.qusou.Adapter.VideoAddGridAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ExpireTimeDialog;
import com.zennoren.qusou.Dialogs.InfoTypeDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Dialogs.VideoDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.AddImageItem;
import com.zennoren.qusou.Model.AddVideoItem;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.ProgressMd;
import com.zennoren.qusou.Model.Video;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.MyEvent.ImageEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.commonUtils.logUtils.Logs;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.FileRequestBody;
import com.zennoren.tuolsframework.myRetrofit.ProgressListener;
import com.zennoren.tuolsframework.myRetrofit.ProgressMultipartBuilder;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.NoScrollGridView;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.zennoren.tuolsframework.wq.photo.MediaChoseActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Response;

/**
 * Also serves as the map's LocationSource and AMap location listener, as the marker-drag handler
 * and as the reverse-geocode listener. These callbacks share selectedLocation, searchPoint and the
 * two marker fields with the form code.
 */
public class InfoPubActivity extends MySubActivity implements AMapLocationListener,
        AMap.OnMarkerDragListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Built in onCreate from apiClient; publishTopic and updateTopic both send their multipart
     * bodies through it.
     */
    private InfoService infoService;
    /**
     * Shown by publishTopic and updateTopic when no logged-in user is found; confirming it
     * redirects to LoginActivity.
     */
    private ThemeDialog loginDialog;
    private Zennoren apiClient;

    /**
     * Chooses edit mode. It drives the title, the button text, loading of editedInfo, whether the
     * map's location layer is enabled, and whether onMyClick calls updateTopic or publishTopic.
     */
    private boolean isModify = false;
    /**
     * The sticky Info taken in onCreate when editing; its id becomes the topic_id part sent by
     * updateTopic.
     */
    private Info editedInfo;

    @Override
    public String setTitle() {
        // Sets isModify from the intent here as well as in onCreate, and picks the title from it:
        // extra true gives the modify title, absent or false gives the publish title.
        isModify = getIntent().getBooleanExtra("isModify", false);
        return isModify ? "信息修改" : "信息发布";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.info_pub_activity;
    }

    @Override
    public String getBackName() {
        // A caller can name the back label through the backName extra. A missing or empty extra
        // falls back to the base class label.
        String back_name = getIntent().getStringExtra("backName");
        if (TextUtils.isEmpty(back_name)) {
            return super.getBackName();
        } else {
            return back_name;
        }
    }

    /**
     * The view fields below are assigned by the generated injector's inject and nulled by its
     * reset. They stay package-private so that class, in the same package, can write them.
     */
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.first_input)
    EditText firstInput;
    @InjectView(R.id.inputArea)
    RelativeLayout inputArea;
    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.titleEdit)
    EditText titleEdit;
    @InjectView(R.id.publicBt)
    FlatButton publicBt;
    @InjectView(R.id.titleHint)
    TextView titleHint;
    @InjectView(R.id.typeSelecter)
    EditText typeSelecter;
    @InjectView(R.id.typeHint)
    TextView typeHint;
    @InjectView(R.id.typeArea)
    RelativeLayout typeArea;
    @InjectView(R.id.phoneHint)
    TextView phoneHint;
    @InjectView(R.id.phoneEdit)
    EditText phoneEdit;
    @InjectView(R.id.guoqiHint)
    TextView guoqiHint;
    @InjectView(R.id.guoqiSelecter)
    EditText guoqiSelecter;
    @InjectView(R.id.timeArea)
    RelativeLayout timeArea;
    @InjectView(R.id.buchongHint)
    TextView buchongHint;
    @InjectView(R.id.buchongEdit)
    EditText buchongEdit;
    @InjectView(R.id.imageGrid)
    NoScrollGridView imageGrid;
    @InjectView(R.id.shipinGrid)
    NoScrollGridView shipinGrid;
    @InjectView(R.id.mainScroll)
    ScrollView mainScroll;
    @InjectView(R.id.myProgress)
    ProgressBar myProgress;

    /**
     * Holds a name plus latitude and longitude in the form that bd_decrypt converts from. It is
     * set from the app's stored location, from loadInfo, from the location search result and from
     * marker drags, and publishing refuses to run while it is null.
     */
    MyLocation selectedLocation; // 最终获取的地址
    /**
     * Stays null until the type dialog returns a choice or loadInfo finds a type with the same
     * name; onMyClick blocks submission while it is null.
     */
    Info.Type selectedType;
    /**
     * Stays null until the expiry dialog returns a choice or loadInfo matches the stored
     * expire_time; submission is blocked while it is null.
     */
    Info.ExpireTime selectedExpireTime;

    /**
     * The code here ends the list with one item whose isLast is true. Code that appends first
     * removes that last item and later adds a fresh one, so something else left at the end would
     * be dropped.
     */
    List<AddImageItem> imageItems = new ArrayList<>();
    List<AddVideoItem> videoItems = new ArrayList<>();

    /**
     * Both adapters are built over the lists above and never given a copy. Changing a list and
     * then calling notifyDataSetChanged is how the grids are refreshed.
     */
    ImageAddGridAdapter imageAdapter;
    VideoAddGridAdapter videoAdapter;

    private InfoTypeDialog typeDialog; // 类别 dialog
    private ExpireTimeDialog expireTimeDialog; // 过期时间 dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before initMap runs below, because configureMapStyle reads it to decide
        // whether to turn on the location layer.
        isModify = getIntent().getBooleanExtra("isModify", false);

        // 生成 api client
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(false)
                .setTimeout(1000l)
                .build();
        // Requests made through this service go to AppConfig's base API; the builder options
        // chosen above apply to every call made here.
        infoService = apiClient.createApi(InfoService.class);

        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        // Confirming the login prompt sends the user to LoginActivity through the application
        // object.
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                ((MyApplication) MyApplication.getInstance()).redirectTo(LoginActivity.class);
            }
        });

        // Both branches open LocationSearchActivity. When the field already has text, the current
        // selectedLocation is posted as a sticky event first, so it is held for sticky readers
        // started afterwards. The chosen place comes back as a RefreshEvent with type
        // ADD_LOCATION.
        firstInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(firstInput.getText().toString())) {
                    EventBus.getDefault().postSticky(selectedLocation);
                    directTo(LocationSearchActivity.class);
                } else {
                    directTo(LocationSearchActivity.class);
                }
            }
        });

        // 对话框设置
        expireTimeDialog = new ExpireTimeDialog(this, Info.EXPIRE_TIMES);
        typeDialog = new InfoTypeDialog(this, Info.TYPES);

        // A chosen expiry is stored and its name shown in guoqiSelecter; onMyClick later sends its
        // time value as expire_time.
        expireTimeDialog.setiSelectListener(new ExpireTimeDialog.ISelectListener() {
            @Override
            public void onItemSelect(View v, Info.ExpireTime item) {
                selectedExpireTime = item;
                guoqiSelecter.setText(selectedExpireTime.getName());
            }
        });

        // Choosing a type is what enables the supplementary text field and uses the type's
        // description as its hint. In new-post mode that field cannot be filled until a type is
        // picked.
        typeDialog.setiSelectListener(new InfoTypeDialog.ISelectListener() {
            @Override
            public void onItemSelect(View v, Info.Type item) {
                selectedType = item;
                buchongEdit.setHint(selectedType.getDescription());
                buchongEdit.setEnabled(true);
                typeSelecter.setText(selectedType.getName());
            }
        });

        // 绑定点击事件
        addClickListener(publicBt);
        // onMyClick switches on the ids of these views: the publish button, and the area and field
        // for both type and expiry.
        addClickListener(typeArea);
        addClickListener(typeSelecter);
        addClickListener(timeArea);
        addClickListener(guoqiSelecter);


        //  设置
        buchongEdit.setHint("");
        // The field starts disabled with an empty hint; only the type dialog or loadInfo, when the
        // loaded post has content, enables it.
        buchongEdit.setEnabled(false);


        // Seed each list with its placeholder item so the grids have a last slot to tap before
        // anything is added.
        AddImageItem nullImg = new AddImageItem();
        nullImg.setIsLast(true);
        imageItems.add(nullImg);
        AddVideoItem nullVideo = new AddVideoItem();
        nullVideo.setIsLast(true);
        videoItems.add(nullVideo);

        imageAdapter = new ImageAddGridAdapter(InfoPubActivity.this, imageItems);
        imageGrid.setAdapter(imageAdapter);

        videoAdapter = new VideoAddGridAdapter(InfoPubActivity.this, videoItems);
        shipinGrid.setAdapter(videoAdapter);

        // Request codes record the action: 139 picks a new video, 140 picks a replacement, 141
        // records a new one, 142 records a replacement. Tapping the last index appends; any other
        // index replaces that slot. For example, with videoItems holding one video and the
        // placeholder, tapping 1 appends and tapping 0 replaces slot 0.
        videoAdapter.setVideoPosListener(new VideoAddGridAdapter.VideoPosListener() {
            @Override
            public void onVideoLoad(VideoDialog dialog, int poss) {
                // Each tap adds its dialog here, even the same dialog again; onDestroy closes
                // every dialog in the list.
                videoDialogs.add(dialog);
                Intent intent = null;
                // setAction below replaces ACTION_PICK, so the intent that launches is
                // ACTION_GET_CONTENT for video content with the openable category.
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("video/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // 两个或者多个视频
                if (videoAdapter.getCount() > 1) {
                    // 如果已经添加到 最后一个
                    if (poss == (videoItems.size() - 1)) {
                        // 选择新的
                        replacingItem = false;
                        videoPosition = -1;
                        startActivityForResult(intent, 139);
                    } else {
                        // 替换当前
                        replacingItem = true;
                        videoPosition = poss;
                        startActivityForResult(intent, 140);
                    }
                } else {
                    // 选择的是 第一张
                    if (poss == 0) {
                        replacingItem = false;
                        videoPosition = -1;
                        startActivityForResult(intent, 139);
                    } else {
                        // 如果已经添加到 最后一个
                        if (poss == (videoItems.size() - 1)) {
                            // 选择新的
                            replacingItem = false;
                            videoPosition = -1;
                            startActivityForResult(intent, 139);
                        } else {
                            // 替换当前
                            replacingItem = true;
                            videoPosition = poss;
                            startActivityForResult(intent, 140);
                        }
                    }
                }

            }

            @Override
            public void onVideoLuZhi(VideoDialog dialog, int poss) {
                videoDialogs.add(dialog);
                Intent intent = null;
                // Recording first inserts a new row into the external MediaStore video table. The
                // returned captureUri is passed as EXTRA_OUTPUT so the camera writes into that
                // row.
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.TITLE, ".mkvideo.mp4");
                values.put(MediaStore.Video.Media.DESCRIPTION, "Video capture by camera");
                captureUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // 设置视频输出地址和质量(0 为低质量)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                // Only launches when some activity can handle video capture; otherwise no activity
                // is started and the tap has no further effect.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    if (videoAdapter.getCount() > 1) {
                        if (poss == (videoItems.size() - 1)) {
                            replacingItem = false;
                            videoPosition = -1;
                            startActivityForResult(intent, 141);
                        } else {
                            replacingItem = true;
                            videoPosition = poss;
                            startActivityForResult(intent, 142);
                        }
                    } else {
                        // 选择的是 第一张
                        if (poss == 0) {
                            replacingItem = false;
                            videoPosition = -1;
                            startActivityForResult(intent, 141);
                        } else {
                            // 如果已经添加到 最后一个
                            if (poss == (videoItems.size() - 1)) {
                                // 选择新的
                                replacingItem = false;
                                videoPosition = -1;
                                startActivityForResult(intent, 141);
                            } else {
                                // 替换当前
                                replacingItem = true;
                                videoPosition = poss;
                                startActivityForResult(intent, 142);
                            }
                        }
                    }
                }
            }
        });

        // Appends use chose_mode 1 with request code 137; replacing a slot uses chose_mode 0 with
        // 138. The tag extra carries that same code. Results arrive as ImageEvent on EventBus
        // matched by tag, not through onActivityResult, which has no branch for these codes.
        imageAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View v, int poss) {
                // 添加图片的时候
                if (imageAdapter.getCount() > 1) {
                    // 点击了最后一个图片
                    if (poss == (imageItems.size() - 1)) {
                        // -1 marks an append; the handler for code 137 adds after the existing
                        // items and does not read imagePosition.
                        imagePosition = -1;
                        Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                        intent.putExtra("chose_mode", 1);
                        intent.putExtra("max_chose_count", 6);
                        intent.putExtra("tag", 137);
                        startActivityForResult(intent, 137);
                    } else {
                        // The replace handler for code 138 reads this index to find the slot to
                        // overwrite, so it must hold the tapped position when the result arrives.
                        imagePosition = poss;
                        Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                        intent.putExtra("chose_mode", 0);
                        intent.putExtra("max_chose_count", 6);
                        intent.putExtra("tag", 138);
                        startActivityForResult(intent, 138);
                    }
                    // 只有1张
                } else {
                    // 选择的是 第一张
                    if (poss == 0) {
                        imagePosition = -1;
                        Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                        intent.putExtra("chose_mode", 1);
                        intent.putExtra("max_chose_count", 6);
                        intent.putExtra("tag", 137);
                        startActivityForResult(intent, 137);
                    } else {
                        // 如果已经添加到 最后一个
                        if (poss == (imageItems.size() - 1)) {
                            // 选择新的
                            imagePosition = -1;
                            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                            intent.putExtra("chose_mode", 1);
                            intent.putExtra("max_chose_count", 6);
                            intent.putExtra("tag", 137);
                            startActivityForResult(intent, 137);
                        } else {
                            // 替换当前
                            imagePosition = poss;
                            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                            intent.putExtra("chose_mode", 0);
                            intent.putExtra("max_chose_count", 6);
                            intent.putExtra("tag", 138);
                            startActivityForResult(intent, 138);
                        }
                    }
                }
            }
        });
        // Sets the map SDK's static cache directory before the MapView is created below, so it is
        // in place when the map starts.
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        // 地图 初始化
        map.onCreate(savedInstanceState);
        // initMap needs map.onCreate to have run, since it obtains the AMap from the view.
        initMap();

        if (isModify) {
            // Takes the Info posted sticky by the caller and removes it, so a later open of this
            // screen does not load the same post again. If none is present, the form stays empty.
            editedInfo = EventBus.getDefault().getStickyEvent(Info.class);
            if (editedInfo != null) {
                EventBus.getDefault().removeStickyEvent(editedInfo);

                publicBt.setText("确认修改");
                // 加载信息
                loadInfo(editedInfo);
            }
        } else {
            // 从全局变量中获取默认位置
            MyLocation myLocation = ((MyApplication) MyApplication.getInstance()).getMyLocation();

            // A stored location without a name is treated as unusable, and the form asks for an
            // address instead.
            if (myLocation != null && myLocation.getLatitude() != null
                    && myLocation.getLatitude() != null && !TextUtils.isEmpty(myLocation.getName())) {
                // A fresh MyLocation is copied from the application's object, so later marker
                // drags that write into selectedLocation do not change the app-wide location.
                selectedLocation = new MyLocation();
                selectedLocation.setName(myLocation.getName());
                selectedLocation.setLongitude(myLocation.getLongitude());
                selectedLocation.setLatitude(myLocation.getLatitude());
                // bd_decrypt converts the stored coordinates for the map; element 1 of the result
                // is used as latitude and element 0 as longitude.
                double[] baidu = LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
                searchPoint = new LatLonPoint(baidu[1], baidu[0]);
                // Clearing first leaves a single marker on the map. The anchor fields put the
                // marker's bottom center on the point, and it is draggable so onMarkerDragEnd can
                // move the location.
                aMap.clear();
                locationMarker = aMap.addMarker(new MarkerOptions().anchor(markerAnchorX, markerAnchorY)
                        .draggable(true)
                        .setFlat(true)
                        .title("提示:")
                        .snippet("长按可以拖拽哦")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker))
                        .position(Utils.convertToLatLng(searchPoint)));
                locationMarker.showInfoWindow();
                locationMarker.setDraggable(true);
            } else {
                firstInput.setHint("定位错误，请填写起点信息");
            }
        }
    }

    /**
     * Fills every form field from a stored post. Loaded images and videos get an id and an
     * absolute URL built from the base URL plus the relative path, but no bitmap or local path.
     * The upload code only sends items with a bitmap (images) or a path (videos), so unchanged
     * attachments are not uploaded again.
     */
    private void loadInfo(Info info) {
        // 定位
        firstInput.setText(info.getAddress());
        // Only the map point is converted; selectedLocation keeps the stored latitude and
        // longitude, so an unmoved location is sent back as it was loaded.
        double[] baidu = LocationTools.bd_decrypt(info.getLatitude(), info.getLongitude());
        searchPoint = new LatLonPoint(baidu[1], baidu[0]);

        selectedLocation = new MyLocation();
        selectedLocation.setLatitude(info.getLatitude());
        selectedLocation.setLongitude(info.getLongitude());
        selectedLocation.setName(info.getAddress());

        locationMarker = aMap.addMarker(new MarkerOptions().anchor(markerAnchorX, markerAnchorY)
                .draggable(true)
                .setFlat(true)
                .title("提示:")
                .snippet("长按可以拖拽哦")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker))
                .position(new LatLng(baidu[1],baidu[0])));
        locationMarker.showInfoWindow();
        locationMarker.setDraggable(true);
        // Centers the camera on the loaded point at ZOOM so the marker is visible.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(baidu[1],baidu[0]), ZOOM));

        // 标题
        titleEdit.setText(info.getTitle());
        // Types are matched by name. If no entry in Info.TYPES matches, typeSelecter still shows
        // the text but selectedType stays null and submission asks for a type.
        for (Info.Type type : Info.TYPES) {
            if (TextUtils.equals(type.getName(), info.getType())) {
                selectedType = type;
                break;
            }
        }
        typeSelecter.setText(info.getType());

        if (!TextUtils.isEmpty(info.getPhone())) {
            phoneEdit.setText(info.getPhone());
        }

        // Matches by the integer time value, e.g. a stored expire_time equal to one entry's
        // getTime() selects that entry. No match leaves selectedExpireTime null and the field
        // blank.
        for (Info.ExpireTime expire_time : Info.EXPIRE_TIMES) {
            if (expire_time.getTime().intValue() == info.getExpire_time()) {
                selectedExpireTime = expire_time;
                guoqiSelecter.setText(expire_time.getName());
                break;
            }
        }
        // 补充信息
        if (!TextUtils.isEmpty(info.getContent())) {
            buchongEdit.setEnabled(true);
            buchongEdit.setText(info.getContent());
        } else {
            buchongEdit.setEnabled(false);
        }

        // 图片
        imageItems.clear();
        for (Comment.Image topicImage : info.getImages()) {
            AddImageItem addImageItem = new AddImageItem();
            addImageItem.setId(topicImage.getId());
            addImageItem.setUrl(AppConfig.getBaseUrl() + topicImage.getUrl().getMedium());
            addImageItem.setIsLast(false);
            imageItems.add(addImageItem);
        }
        AddImageItem nullImg = new AddImageItem();
        nullImg.setIsLast(true);
        imageItems.add(nullImg);
        imageAdapter.notifyDataSetChanged();
        // 视频
        videoItems.clear();
        for (Video video : info.getVideos()) {
            AddVideoItem addVideoItem = new AddVideoItem();
            addVideoItem.setId(video.getId());
            addVideoItem.setUrl(AppConfig.getBaseUrl() + video.getUrl());
            addVideoItem.setIsLast(false);
            videoItems.add(addVideoItem);
        }
        AddVideoItem nullVideo = new AddVideoItem();
        nullVideo.setIsLast(true);
        videoItems.add(nullVideo);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Zoom level used by every camera animation in this activity.
     */
    private static final int ZOOM = 15;
    AMap aMap;

    private void initMap() {
        // Obtains the AMap and applies the style only once; the listeners below are attached on
        // every call.
        if (aMap == null) {
            aMap = map.getMap();
            configureMapStyle();
        }

        // While a finger is down on the map, the enclosing ScrollView is told not to intercept
        // touches so drags pan the map instead of scrolling the form. On ACTION_UP interception is
        // allowed again.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mainScroll.requestDisallowInterceptTouchEvent(false);
                } else {
                    mainScroll.requestDisallowInterceptTouchEvent(true);
                }
            }
        });

        aMap.setOnMarkerDragListener(this);
        // The geocoder is used only for reverse lookups after a marker drag; results come back to
        // onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Styles the my-location layer with its icon, a black stroke of width 0.1 and a translucent
     * blue fill.
     */
    private void configureMapStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //定义自己的Marker
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location));
        //定义线框的颜色
        myLocationStyle.strokeColor(Color.BLACK);
        //定义内部圆点的半透明填充颜色，以ARGB的形式构造一个颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        //定义线框的宽度
        myLocationStyle.strokeWidth(0.1f);

        aMap.setMyLocationStyle(myLocationStyle);

        // Turns the my-location icon to 180 degrees; onLocationChanged later sets it to the
        // camera's bearing.
        aMap.setMyLocationRotateAngle(180);

        // Only new posts enable the location layer with this activity as LocationSource. The map
        // then calls activate and deactivate, and onLocationChanged moves locationMarker. In edit
        // mode nothing starts location updates, so the loaded marker stays where loadInfo put it.
        if (!isModify) {
            //设置定位监听
            aMap.setLocationSource(this);
            //设置默认定位按钮是否显示
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationEnabled(true);
            // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
            aMap.setMyLocationType(1);
        }

    }

    /**
     * Checks run in a fixed order: location, title, type, expiry, then content. The first one
     * missing shows its own toast and nothing is sent; phone is optional. The coordinate string is
     * longitude, a space, then latitude, e.g. longitude 116.4 and latitude 39.9 give "116.4 39.9".
     */
    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.publicBt:
                // 信息合法性
                String title = titleEdit.getText().toString();
                String phone = phoneEdit.getText().toString();
                String content = buchongEdit.getText().toString();
                if (selectedLocation != null) {
                    if (!TextUtils.isEmpty(title)) {
                        if (selectedType != null) {
                            if (selectedExpireTime != null) {
                                if (!TextUtils.isEmpty(content)) {
                                    // Edit mode sends the current lists from inside updateTopic;
                                    // new-post mode collects paths here first.
                                    if (isModify) {
                                        updateTopic(String.valueOf(editedInfo.getId()), title, selectedType.getName(), content, selectedLocation.getName(), selectedLocation.getLongitude() + " " + selectedLocation.getLatitude(),
                                                phone, selectedExpireTime.getTime());
                                    } else {
                                        // Only images with a bitmap are sent, which covers those
                                        // chosen in this session; the placeholder has none.
                                        List<String> imgePaths = new ArrayList<String>();
                                        for (AddImageItem imageItem : imageItems) {
                                            if (imageItem.getBitmap() != null) {
                                                imgePaths.add(imageItem.getPath());
                                            }
                                        }
                                        List<String> videoPaths = new ArrayList<String>();
                                        // Videos count when they have a local path, which is set
                                        // only for videos added here; loaded server videos have a
                                        // URL instead.
                                        for (AddVideoItem videoItem : videoItems) {
                                            if (!TextUtils.isEmpty(videoItem.getPath())) {
                                                videoPaths.add(videoItem.getPath());
                                            }
                                        }

                                        publishTopic(title, selectedType.getName(), content, selectedLocation.getName(), selectedLocation.getLongitude() + " " + selectedLocation.getLatitude(),
                                                phone, selectedExpireTime.getTime(), imgePaths, videoPaths);
                                    }

                                } else {
                                    ToastUtil.show(getContext(), "请填写详细内容!");
                                }

                            } else {
                                ToastUtil.show(getContext(), "请选择该信息的过期时间");
                            }

                        } else {
                            ToastUtil.show(getContext(), "请选择信息的类别");
                        }
                    } else {
                        ToastUtil.show(getContext(), "请填写标题信息");
                    }
                } else {
                    ToastUtil.show(getContext(), "请补充位置信息");
                }

                break;
            // Either the expiry row or its text field opens the expiry dialog, so a tap on either
            // behaves the same.
            case R.id.timeArea:
            case R.id.guoqiSelecter:
                // 显示选择期限对话框
                AlertUtil.showDialog(expireTimeDialog);
                break;
            case R.id.typeArea:
            case R.id.typeSelecter:
                // 显示选择类别对话框
                AlertUtil.showDialog(typeDialog);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must get each lifecycle call from its activity; onPause, onSaveInstanceState
        // and onDestroy below forward theirs too.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        // Stopping location updates here keeps fixes from arriving while the screen is paused.
        deactivate();

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        map.onSaveInstanceState(savedInstanceState);
    }

    /**
     * -1 means append. Otherwise this is the slot to replace, set by the grid click before the
     * picker starts and read by videoHandler when the result is handled.
     */
    int videoPosition = -1; // 要添加到第几个自定
    int imagePosition = -1; // 要添加到第几个自定
    boolean replacingItem = true; // 是否是替换之前项目

    /**
     * Set when recording starts; the code-141 branch falls back to it when the camera returns no
     * data Uri.
     */
    Uri captureUri;

    /**
     * Shared by every image decode here. A sample size of 2 halves each side, so a 4000 by 3000
     * photo decodes as 2000 by 1500, a quarter of the pixels. RGB_565 uses 2 bytes per pixel
     * instead of 4.
     */
    static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        decodeOptions.inSampleSize = 2; //width，hight设为原来的二分之一
        decodeOptions.inMutable = true;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; cancelled or failed pickers change nothing.
        if (resultCode == -1) {
            if (requestCode == 139) {
                Uri uri = data.getData();
                // If no file path can be resolved, the list is left untouched and the placeholder
                // stays in place.
                String finalPaths = getPath(getContext(), uri);
                if (finalPaths == null) {
                    finalPaths = null;
                }

                if (finalPaths != null) {
                    // 最后一个空白 项目适用的数据
                    videoItems.remove(videoItems.size() - 1);
                    AddVideoItem nullVideo = new AddVideoItem();
                    nullVideo.setIsLast(false);
                    sendVideoPath(finalPaths, 0, videoHandler);
                }
            }
            if (requestCode == 140) {
                String finalPaths;
                Uri uri = data.getData();
                // When the media query yields no path, the Uri's own path is used instead, e.g.
                // for file Uris that the provider cannot query.
                String oldPath = uri.getPath();
                finalPaths = getPath(InfoPubActivity.this, uri);
                if (finalPaths == null) {
                    if (oldPath != null) {
                        finalPaths = oldPath;
                    } else {
                        finalPaths = null;
                    }
                }
                if (finalPaths != null) {
                    // Message 1 makes videoHandler replace the item at videoPosition rather than
                    // append.
                    sendVideoPath(finalPaths, 1, videoHandler);
                }
            }
            // 视频录制的输出地址保存在 captureUri
            if (requestCode == 141) {
                // Output was directed into captureUri, which is used when the returned intent
                // carries no data. Any failure here is caught and
                // printed.
                if (captureUri != null) {
                    try {
                        String finalPaths;
                        Uri uri = (data != null && data.getData() != null) ? data.getData() : captureUri;
                        String oldPath = uri.getPath();
                        finalPaths = getPath(InfoPubActivity.this, uri);
                        if (finalPaths == null) {
                            if (oldPath != null) {
                                finalPaths = oldPath;
                            } else {
                                finalPaths = null;
                            }
                        }
                        if (finalPaths != null) {
                            // 最后一个空白 项目适用的数据
                            videoItems.remove(videoItems.size() - 1);
                            AddVideoItem nullVideo = new AddVideoItem();
                            nullVideo.setIsLast(false);
                            sendVideoPath(finalPaths, 0, videoHandler);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // Replacement after recording reads the path from the returned intent and sends it
            // with message 1, like code 140.
            if (requestCode == 142) {
                if (captureUri != null) {
                    try {
                        String finalPaths;
                        Uri uri = data.getData();
                        String oldPath = uri.getPath();
                        finalPaths = getPath(InfoPubActivity.this, uri);
                        if (finalPaths == null) {
                            if (oldPath != null) {
                                finalPaths = oldPath;
                            } else {
                                finalPaths = null;
                            }
                        }
                        if (finalPaths != null) {
                            sendVideoPath(finalPaths, 1, videoHandler);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 根据 Uri 获取文件的真实路径。API 19 及以上返回的媒体文档 Uri 需要单独查询。
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    public String getPath(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        String filePath = null;
        // Uri is different in versions after KITKAT (Android 4.4), media documents are queried by id
        if (Build.VERSION.SDK_INT >= 19 && isMediaDocument(uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            String[] splits = id.split(":");
            String type = splits[0];

            Uri contentUri = null;
            if ("video".equals(type)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }

            selection = MediaStore.Video.Media._ID + "=?";
            selectionArgs = new String[]{splits[1]};

            filePath = queryDataPath(context, contentUri, selection, selectionArgs);
        } else {
            Cursor cursor = null;
            String column = MediaStore.Video.Media.DATA;
            String[] projection = {column};

            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // An empty cursor or a missing DATA column leaves filePath null; the cursor is
                // closed in finally in either case.
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(column);
                    if (column_index >= 0) {
                        filePath = cursor.getString(column_index);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return filePath;
    }

    /**
     * @param uri The Uri to check.
     */
    public static boolean isMediaDocument(Uri uri) {
        // True only when the Uri's authority is the media documents provider; a null authority
        // gives false.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 根据URI筛选出真实的地址
     *
     * @param context
     * @param uri
     * @param selection
     * @param selectionArgs
     * @return
     */
    private static String queryDataPath(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {

        Cursor cursor = null;
        String column = MediaStore.Video.Media.DATA;
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Unlike getPath's direct query, a missing column throws IllegalArgumentException here
            // instead of returning null.
            int column_index = cursor.getColumnIndexOrThrow(column);
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds a grid thumbnail for a local video and returns null if no frame can be read.
     */
    public Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // A null first frame ends the method, so later steps can rely on a bitmap.
            bitmap = retriever.getFrameAtTime();
            if (null == bitmap) {
                return bitmap;
            }
            // Prefers the sync frame nearest 4,000,000 microseconds, which is 4 seconds in, and
            // keeps the first frame when that fails, e.g. for a clip shorter than that.
            Bitmap temp = retriever.getFrameAtTime(4000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (temp != null) {
                bitmap = temp;
            }
            // Frames wider than 640 pixels are scaled and center-cropped to 640 by 480, recycling
            // the larger bitmap; narrower frames are returned as decoded.
            if (bitmap.getWidth() > 640) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 640, 480, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released on every path, including after a bad file path that throws
            // in setDataSource.
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Dialogs collected from the video adapter so onDestroy can close them.
     */
    List<VideoDialog> videoDialogs = new ArrayList<>();

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // Location and image events are forwarded to mainHandler, which was created with the
        // activity on the main thread, so list and view changes happen there. Each forwarded
        // sticky event is removed so a later subscription does not receive it again.
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ADD_LOCATION) {
                mainHandler.obtainMessage(0, refreshEvent).sendToTarget();
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
            // Repeats the stored-location setup from onCreate when the app reports a refreshed
            // location.
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.APP_LOCATION_REFRESH) {
                //从全局变量中获取默认位置
                MyLocation myLocation = ((MyApplication) MyApplication.getInstance()).getMyLocation();

                if (myLocation != null && myLocation.getLatitude() != null
                        && myLocation.getLatitude() != null && !TextUtils.isEmpty(myLocation.getName())) {
                    selectedLocation = new MyLocation();
                    selectedLocation.setName(myLocation.getName());
                    selectedLocation.setLongitude(myLocation.getLongitude());
                    selectedLocation.setLatitude(myLocation.getLatitude());
                    double[] baidu = LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
                    searchPoint = new LatLonPoint(baidu[1], baidu[0]);
                    aMap.clear();
                    locationMarker = aMap.addMarker(new MarkerOptions().anchor(markerAnchorX, markerAnchorY)
                            .draggable(true)
                            .setFlat(true)
                            .title("提示:")
                            .snippet("长按可以拖拽哦")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker))
                            .position(Utils.convertToLatLng(searchPoint)));
                    locationMarker.showInfoWindow();
                    locationMarker.setDraggable(true);
                } else {
                    firstInput.setHint("定位错误，请填写起点信息");
                }
            }
        }
        if (event instanceof ImageEvent) {
            ImageEvent imageEvent = (ImageEvent) event;
            // Code 137 results are appends: the placeholder is removed now, and mainHandler's case
            // 1 adds the new images followed by a fresh placeholder.
            if (imageEvent.getTag() == 137) {
                // 最后一个空白 项目适用的数据
                imageItems.remove(imageItems.size() - 1);
                mainHandler.obtainMessage(1, imageEvent).sendToTarget();
                EventBus.getDefault().removeStickyEvent(imageEvent);
            }
            // Code 138 results replace one slot; mainHandler's case 2 uses imagePosition.
            if (imageEvent.getTag() == 138) {
                mainHandler.obtainMessage(2, imageEvent).sendToTarget();
                EventBus.getDefault().removeStickyEvent(imageEvent);
            }
        }
    }

    Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The location chosen in the search screen becomes selectedLocation as given. Its
                // name fills the address field, and a center-anchored draggable marker is added at
                // the event's point, with the camera moved there.
                case 0:
                    RefreshEvent refreshEvent = (RefreshEvent) msg.obj;
                    selectedLocation = refreshEvent.getMyLocation();
                    firstInput.setText(selectedLocation.getName());
                    searchMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .draggable(true)
                            .title("提示:")
                            .snippet("长按可以拖拽哦")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker))
                            .position(refreshEvent.getLatLng()));
                    searchMarker.showInfoWindow();
                    searchMarker.setDraggable(true);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(refreshEvent.getLatLng(), ZOOM));
                    break;
                case 1:
                    ImageEvent imageEvent = (ImageEvent) msg.obj;
                    // Each returned path is decoded with decodeOptions and appended with its
                    // bitmap and path, which is what marks it for upload.
                    for (String url : imageEvent.getData()) {
                        Bitmap bm = BitmapFactory.decodeFile(url, decodeOptions);
                        AddImageItem addImageItem = new AddImageItem();
                        addImageItem.setBitmap(bm);
                        addImageItem.setIsLast(false);
                        addImageItem.setPath(url);
                        imageItems.add(addImageItem);
                    }

                    AddImageItem nullImg = new AddImageItem();
                    nullImg.setIsLast(true);
                    imageItems.add(nullImg);
                    imageAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    ImageEvent imageEvent2 = (ImageEvent) msg.obj;
                    ArrayList<String> paths = imageEvent2.getData();
                    // Only the first returned path is used. The old slot's id is copied onto the
                    // new item, so updateTopic sends the new file together with that id.
                    Bitmap bm = BitmapFactory.decodeFile(paths.get(0), decodeOptions);
                    AddImageItem addImageItem = new AddImageItem();
                    addImageItem.setBitmap(bm);
                    addImageItem.setPath(paths.get(0));
                    addImageItem.setIsLast(false);
                    addImageItem.setId(imageItems.get(imagePosition).getId());
                    imageItems.remove(imagePosition);
                    imageItems.add(imagePosition, addImageItem);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Converts byte counts to a percentage, e.g. 512 of 2048 gives 25. Dividing by a float
            // keeps the fraction instead of truncating to 0. At 100 the bar is hidden.
            ProgressMd progressMd = ((ProgressMd) msg.obj);
            myProgress.setMax(100);
            myProgress.setSecondaryProgress(100);
            myProgress.setProgress((int) ((progressMd.getNum() / (float) progressMd.getMax()) * 100));
            if (myProgress.getProgress() == 100) {
                myProgress.setVisibility(View.GONE);
            }
        }
    };

    Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what chooses the action and obj carries the file path; the thumbnail
            // is built here on the main thread.
            AddVideoItem addVideoItem = new AddVideoItem();
            String path = (String) msg.obj;
            switch (msg.what) {
                case 0:
                    // 正常添加回调
                    closeProgressDialog();
                    addVideoItem.setBitmap(getVideoThumbnail(path));
                    addVideoItem.setPath(path);
                    // The list had its placeholder removed before this message, so the video is
                    // appended and a new placeholder re-added after it.
                    videoItems.add(addVideoItem);
                    AddVideoItem nullVideo = new AddVideoItem();
                    nullVideo.setIsLast(true);
                    videoItems.add(nullVideo);
                    videoAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    // 替换掉之前的回调
                    closeProgressDialog();
                    addVideoItem.setBitmap(getVideoThumbnail(path));
                    addVideoItem.setPath(path);
                    addVideoItem.setIsLast(false);
                    // Keeps the replaced slot's server id, so updateTopic sends it with the new
                    // file; videoPosition must still hold the tapped slot.
                    addVideoItem.setId(videoItems.get(videoPosition).getId());
                    videoItems.set(videoPosition, addVideoItem);
                    videoAdapter.notifyDataSetChanged();
                    break;
                case -1:
                    // 关闭进度条
                    closeProgressDialog();
                    break;
            }
        }
    };


    /**
     * 发布动态
     *
     * @param title
     * @param type
     * @param content
     * @param address
     * @param phone
     */
    private void publishTopic(String title, String type, String content, String address,
                              String latLng, String phone, int expire_time,
                              List<String> imagePaths, List<String> videoPaths) {
        // Without a stored logged-in user nothing is sent and the login prompt is shown instead.
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            ProgressMultipartBuilder builder = new ProgressMultipartBuilder();

            // 添加图片
            if (imagePaths != null && imagePaths.size() > 0) {
                // Each image is a separate part under the same repeated field name, sent as
                // image/jpeg; videos below follow the same pattern as video/mp4.
                for (int i = 0; i < imagePaths.size(); i++) {
                    // 创建multipartBody
                    File file = new File(imagePaths.get(i));
                    builder.addFormDataPart("images_attributes[][image]", file.getName(),
                            new FileRequestBody(file, MediaType.parse("image/jpeg")));
                }
            }
            // 添加视频
            if (videoPaths != null && videoPaths.size() > 0) {
                for (int i = 0; i < videoPaths.size(); i++) {
                    // 创建multipartBody
                    File file = new File(videoPaths.get(i));
                    builder.addFormDataPart("videos_attributes[][video]", file.getName(),
                            new FileRequestBody(file, MediaType.parse("video/mp4")));
                }
            }

            // 添加文字信息
            builder.addFormDataPart("title", title);
            builder.addFormDataPart("type", type);
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("address", address);
            // The coordinate string is wrapped as a point, e.g. "POINT(116.4 39.9)", with
            // longitude first.
            builder.addFormDataPart("lnglat", "POINT(" + latLng + ")");


            // An empty phone is left out of the request rather than sent blank.
            if (!TextUtils.isEmpty(phone)) {
                builder.addFormDataPart("phone", phone);
            }
            builder.addFormDataPart("expire_time", String.valueOf(expire_time));

            // The upload bar is shown only when there are attachments; with text only it stays
            // hidden.
            if(videoPaths.size() > 0 || imagePaths.size() > 0){
                myProgress.setVisibility(View.VISIBLE);
            }else{
                myProgress.setVisibility(View.GONE);
            }
            // 创建 Request
            infoService.createTopic(AppConfig.getBlowfish().decrypt(loginUser.getToken()), builder.build(new ProgressListener() {
                @Override
                public void transferred(long num, long max) {
                    ProgressMd progressMd = new ProgressMd();
                    progressMd.setMax(max);
                    progressMd.setNum(num);
                    progressHandler.obtainMessage(0, progressMd).sendToTarget();
                }
            })).enqueue(new MyCallback<Info>(getContext()) {
                @Override
                public void onSuccess(Response<Info> response) {
                    // On success the form closes, and the returned Info is posted sticky for the
                    // next screen. A detail screen is chosen by the returned type name: one name
                    // opens the road-condition detail, another the community detail, and any other
                    // the general info detail, each with isMe true.
                    closeProgressDialog();
                    finish();
                    ToastUtil.show(getContext(), "发布成功!");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMe", true);
                    EventBus.getDefault().postSticky(response.body());
                    if(TextUtils.equals(response.body().getType(), "路况信息")){
                        directTo(LuKuangDetailActivity.class, bundle);
                    }else if(TextUtils.equals(response.body().getType(), "趣益活动")){
                        directTo(CommunityDetailActivity.class, bundle);
                    }else{
                        directTo(InfoDetailActivity.class, bundle);
                    }
                }

                @Override
                public void onFailed(int code, ResponseBody errorResponse, Throwable t) {
                    // Failures are reported by MyCallback's own handling; this override only
                    // closes the progress dialog, leaving the form open with its data.
                    super.onFailed(code, errorResponse, t);
                    closeProgressDialog();
                }
            });

            // Shown once the call is queued; the callback's success and failure paths both close
            // it.
            showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * 更新动态
     *
     * @param title
     * @param type
     * @param content
     * @param address
     * @param phone
     */
    private void updateTopic(String topicIds, String title, String type, String content, String address,
                             String latLng, String phone, int expire_time) {
        // Like publishTopic, but the lists and the adapters' delete lists decide which attachments
        // are added, replaced or removed.
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            ProgressMultipartBuilder builder = new ProgressMultipartBuilder();

            // 添加图片
            for (AddImageItem imageItem : imageItems) {
                // Items with a bitmap were chosen in this session. If one also carries an id it
                // replaced a server image, and the id part follows its file part.
                if (imageItem.getBitmap() != null) {
                    File file = new File(imageItem.getPath());
                    builder.addFormDataPart("images_attributes[][image]", file.getName(),
                            new FileRequestBody(file, MediaType.parse("image/jpeg")));
                    // 如果是更新动态,且该动态是从服务器返回的.则添加上id
                    if (!TextUtils.isEmpty(imageItem.getId())) {
                        builder.addFormDataPart("images_attributes[][id]", imageItem.getId());
                    }
                }
            }
            // Deleted images that came from the server, and so carry an id, are sent as that id
            // plus a _destroy part of "true"; local-only deletions are skipped.
            List<AddImageItem> deletedImage = imageAdapter.getDeletes();
            if (deletedImage.size() > 0) {
                for (AddImageItem imageItem : deletedImage) {
                    if (!TextUtils.isEmpty(imageItem.getId())) {
                        builder.addFormDataPart("images_attributes[][id]", imageItem.getId());
                        builder.addFormDataPart("images_attributes[][_destroy]", "true");
                    }
                }
            }

            // 添加视频
            for (AddVideoItem videoItem : videoItems) {
                if (!TextUtils.isEmpty(videoItem.getPath())) {
                    File file = new File(videoItem.getPath());
                    builder.addFormDataPart("videos_attributes[][video]", file.getName(),
                            new FileRequestBody(file, MediaType.parse("video/mp4")));
                    if (!TextUtils.isEmpty(videoItem.getId())) {
                        builder.addFormDataPart("videos_attributes[][id]", videoItem.getId());
                    }
                }
            }
            // Each deleted video adds a _destroy part, with its id before it when it has one.
            List<AddVideoItem> deletedVideos = videoAdapter.getDeletes();
            if (deletedVideos.size() > 0) {
                for (AddVideoItem videoItem : deletedVideos) {
                    if (!TextUtils.isEmpty(videoItem.getId())) {
                        builder.addFormDataPart("videos_attributes[][id]", videoItem.getId());
                    }
                    builder.addFormDataPart("videos_attributes[][_destroy]", "true");
                }
            }

            // 添加文字信息
            builder.addFormDataPart("topic_id", topicIds);
            builder.addFormDataPart("title", title);
            builder.addFormDataPart("type", type);
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("address", address);
            builder.addFormDataPart("lnglat", "POINT(" + latLng + ")");

            if (!TextUtils.isEmpty(phone)) {
                builder.addFormDataPart("phone", phone);
            }
            builder.addFormDataPart("expire_time", String.valueOf(expire_time));

            infoService.updateTopic(AppConfig.getBlowfish().decrypt(loginUser.getToken()), builder.build(new ProgressListener() {
                @Override
                public void transferred(long num, long max) {
                    ProgressMd progressMd = new ProgressMd();
                    progressMd.setMax(max);
                    progressMd.setNum(num);
                    progressHandler.obtainMessage(0, progressMd).sendToTarget();
                }
            })).enqueue(new MyCallback<Info>(getContext()) {
                @Override
                public void onSuccess(Response<Info> response) {
                    closeProgressDialog();
                    finish();
                    ToastUtil.show(getContext(), "更新成功!");
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshEvent.RefreshType.UPDATE_INFO_REFRESH);
                    refreshEvent.setInfo(response.body());
                    // The updated Info is broadcast sticky with type UPDATE_INFO_REFRESH so other
                    // screens can refresh after this one finishes.
                    EventBus.getDefault().postSticky(refreshEvent);
                }

                @Override
                public void onFailed(int code, ResponseBody errorResponse, Throwable t) {
                    super.onFailed(code, errorResponse, t);
                    closeProgressDialog();
                }
            });

            showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    /**
     * Posts to videoHandler with what as the mode (0 append, 1 replace) and obj as the path.
     */
    private void sendVideoPath(String path, int mssg, Handler handler) {
        this.videoHandler.obtainMessage(mssg, path).sendToTarget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the type, expiry and login dialogs and every collected video dialog as the
        // activity goes away.
        map.onDestroy();
        AlertUtil.closeDialog(typeDialog);
        AlertUtil.closeDialog(expireTimeDialog);
        AlertUtil.closeDialog(loginDialog);
        for (VideoDialog dialog : videoDialogs) {
            AlertUtil.closeDialog(dialog);
        }
    }

    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes only while it is
     * non-null.
     */
    private OnLocationChangedListener locationListener;
    private LocationManagerProxy locationManager;

    /**
     * Forwards fixes to the map's location layer and moves the marker, if there is one yet (the
     * device may locate before the app has named a place). Fixes after deactivate are dropped
     * because the listener is null.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (locationListener != null && location != null) {
            locationListener.onLocationChanged(location);
            if (locationMarker != null) locationMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));

            // Keeps the my-location icon pointed the same way as the map's current camera bearing.
            float bearing = aMap.getCameraPosition().bearing;
            aMap.setMyLocationRotateAngle(bearing);
        }
    }

    private Marker locationMarker;

    /**
     * Required by the listener interfaces; fixes are handled in the AMapLocation overload.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Location updates are requested only when no manager exists, so a repeat activate reuses
        // the running request. The request uses the "lbs" provider with 2000 and 10 as its time
        // and distance thresholds.
        locationListener = listener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            locationManager.requestLocationData("lbs", 2000, 10, this);
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any late fix a no-op. The manager is destroyed and
        // nulled so the next activate creates a new one.
        locationListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    /**
     * Anchor at horizontal center and bottom edge, so the point sits under the marker's tip.
     */
    float markerAnchorX = 0.5f;
    float markerAnchorY = 1;

    @Override
    public void onMarkerDragStart(Marker marker) {
        Logs.i("amap", "start");
    }

    boolean mapReady = true;

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    private GeocodeSearch geocodeSearch;
    private LatLonPoint searchPoint;
    Marker searchMarker;

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // The dragged marker's map coordinates are converted back with bd_encrypt and written into
        // selectedLocation. The reverse geocode then supplies its new name.
        searchPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
        double[] loc = LocationTools.bd_encrypt(searchPoint.getLatitude(), searchPoint.getLongitude());
        selectedLocation.setLatitude(loc[0]);
        selectedLocation.setLongitude(loc[1]);
        getAddress(searchPoint);
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(LatLonPoint latLonPoint) {
        showProgressDialog();
        // Searches within 200 meters of the point; the progress dialog opened here is closed in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Code 0 with a formatted address renames selectedLocation and the address field. The map
        // is then cleared and a center-anchored marker redrawn at searchPoint; other codes only
        // show a toast.
        closeProgressDialog();
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress(); // 逆转后的地址
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(searchPoint), ZOOM));
                selectedLocation.setName(addressName);
                firstInput.setText(addressName);
                aMap.clear();
                searchMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                        .draggable(true)
                        .title("提示:")
                        .snippet("长按可以拖拽哦")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker))
                        .position(Utils.convertToLatLng(searchPoint)));
            } else {
                ToastUtil.show(InfoPubActivity.this, "没有该位置信息");
            }
        } else if (rCode == 27) {
            ToastUtil.show(InfoPubActivity.this, "没有网络");
        } else if (rCode == 32) {
            ToastUtil.show(InfoPubActivity.this, "");
        } else {
            ToastUtil.show(InfoPubActivity.this, "其他错误:" + rCode);
        }
    }

    /**
     * Forward geocoding is never requested here, so this callback does nothing.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }
}
