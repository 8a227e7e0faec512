/*
 * Static helpers that turn money, distance and phone values into display strings. They also split
 * text on whitespace, parse ints leniently, build an offline map cache path on external storage,
 * and convert between the two AMap coordinate types. The DecimalFormat fields are shared static
 * instances used by the formatting methods.
 */
package com.zennoren.qusou.Utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.io.File;
import java.text.DecimalFormat;

public class Utils {
    /**
     * Patterns made of # digits drop leading zeros, while 0.00 keeps one integer digit; all of
     * them keep exactly two decimals.
     */
    private static DecimalFormat smallNumberFormat=new DecimalFormat("0.00");
    private static DecimalFormat bigNumberFormat=new DecimalFormat("######.00");
    private static DecimalFormat distanceNumberFormat=new DecimalFormat("######.00");
    private static DecimalFormat wholeNumberFormat=new DecimalFormat("######");

    /**
     * Values of 1 or more use bigNumberFormat and values between 0 and 1 use smallNumberFormat.
     * Zero, negatives and NaN give "0", and a null argument throws on unboxing.
     */
    public static String moneyFormat(Double money){
        String result;
        if (money>=1){
            result=bigNumberFormat.format(money);
        }else if (money<1&&money>0){
            result=smallNumberFormat.format(money);
        }else{
            return "0";
        }
        // An all-zero fraction is dropped: 3.0 formats to "3.00" and returns "3", while 12.5 stays
        // "12.50".
        if (result.contains(".")){
            String[] strings=result.split("\\.");
            if (Integer.parseInt(strings[1])==0){
                result=strings[0];
            }
        }
        return result;
    }

    public static String[] spaceSplit(String text){
        // Each of the three alternatives matches a single whitespace character, so runs split
        // apart: "a  b" gives a, an empty string, b. Leading whitespace yields a leading empty
        // string, and split drops trailing empty ones.
        String regex="\\s|[\\s]|[^\\S]";
        return text.split(regex);
    }


    /**
     * Null or non-positive gives "0m". Over 1000 shows kilometres with two decimals, so 2500 gives
     * "2.50km". Otherwise metres are truncated: 999.9 gives "999m" and exactly 1000 gives "1000m".
     */
    public static String distanceFormat(Double distance) {
        if (distance==null){
            return "0m";
        }else if (distance<=0){
            return "0m";
        }else if (distance>1000){
            return distanceNumberFormat.format(distance / 1000) + "km";
        }else{
            return distance.intValue()+"m";
        }
    }

    /**
     * Unlike the boxed overload, distances up to 1000 keep two decimals, so 500 gives "500.00m".
     */
    public static String distanceFormat(double distance) {
        if (distance==0){
            return "0m";
        }else if (!(distance>0)){
            return "0m";
        }else if (distance>1000){
            return distanceNumberFormat.format(distance / 1000) + "km";
        }else{
            return distanceNumberFormat.format(distance)+"m";
        }
    }

    public static  String phoneFormat(String phone){
        // Keeps characters 0 to 2 and everything from index 7 on, replacing the four in between;
        // text shorter than 7 characters throws.
        return phone.substring(0,3)+"****"+phone.substring(7);
    }

    /**
     * The whole number the text holds; empty text, or text that is no int such as "abc" or
     * "99999999999", gives 0.
     */
    public static int intOrZero(String text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取存储卡的cache缓存目录
     */
    public  static String getSdCacheDir(Context context) {
        // Stays empty when external storage is not mounted, so callers must handle an empty path.
        String cacheDir="";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            File sdcardDir =Environment.getExternalStorageDirectory();
            //得到一个路径，内容是sdcard上的文件夹路径和名字
            File appDir=new File(sdcardDir,"qusoumap");
            if(!appDir.exists()){
                //若不存在，创建目录
                appDir. mkdir();
            }
            // qusoumap is created before offlineMap because mkdir makes only one directory level.
            // Neither mkdir result is checked.
            File offline=new File(appDir,"offlineMap");
            if(!offline.exists()){
                //若不存在，创建目录
                offline. mkdir();
            }
            // The path is returned with a trailing slash, so callers can append file names
            // directly.
            cacheDir=offline.toString()+"/";
        }
        return cacheDir;
    }

    /**
     * Copies latitude and longitude between the AMap map and search point types; a null argument
     * throws.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

}
