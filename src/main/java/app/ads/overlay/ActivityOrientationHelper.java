package app.ads.overlay;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityOrientationHelper {
    /**
     * 通过反射读取Activity主题样式属性，并交给ActivityInfo的静态方法判断
     */
    public static boolean queryThemeFlag(Activity activity) {
        boolean value = false;
        try {
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] attrArray = (int[]) field.get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(attrArray);
            Class<ActivityInfo> activityInfoClass = ActivityInfo.class;
            Method method = activityInfoClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            value = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 清除掉Activity screenOrientation属性
     */
    public static boolean clearScreenOrientation(Activity activity) {
        boolean flag = false;
        try {
            final Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo orientationProxy = (ActivityInfo) field.get(activity);
            orientationProxy.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
