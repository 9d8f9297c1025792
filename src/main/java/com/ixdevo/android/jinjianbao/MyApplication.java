/*
 * Initialises the app process. Loading the class sets a constant and switches the server
 * environment from buildType, and onCreate stores the singleton before primary initialisation
 * runs. initLibraries overrides a BaseApplication hook to run secondary initialisation,
 * getDisplayVersion appends an environment label to the version name, and every Resources lookup
 * passes through FontScaleUtils.
 */
package com.ixdevo.android.jinjianbao;

import android.content.res.Resources;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseApplication;
import com.ixdevo.goodbusiness.AppConstants;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.shouyintongagent.AppInitializer;
import com.ixdevo.util.FontScaleUtils;

public class MyApplication extends BaseApplication {

    private static MyApplication instance = null;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    // 打包: 4 开发, 3 测试, 2 预发布, 其他 release
    public static int buildType = 1;


    static {
        AppMethodBeat.i(6034);
        AppConstants.code = 10134; //渠道标识
        // Reads buildType once at class load, before onCreate; later assignments change only
        // getDisplayVersion's suffix, not the environment.
        ServerConfig.switchEnvironment(buildType);
        AppMethodBeat.o(6034);
    }


    @Override
    public void onCreate() {
        AppMethodBeat.i(6030);
        super.onCreate();

        instance = this;

        // Runs after super.onCreate and after instance is set, so initialisation code can already
        // call getInstance.
        AppInitializer.INSTANCE.initPrimary();

        AppMethodBeat.o(6030);

    }


    @Override
    public void initLibraries() {
        AppMethodBeat.i(6032);
        AppInitializer.INSTANCE.initSecondary();
        AppMethodBeat.o(6032);
    }


    public String getDisplayVersion() {
        AppMethodBeat.i(6033);
        String evStr = "";
        // For example, buildType 3 gives the version name followed by "测试". The value 1 adds no suffix.
        if (MyApplication.buildType == 4) {
            evStr = "开发";
        } else if (MyApplication.buildType == 3) {
            evStr = "测试";
        } else if (MyApplication.buildType == 2) {
            evStr = "预发布";
        }

        String v = AppUtils.getAppVersionName() + evStr;
        AppMethodBeat.o(6033);
        return v;
    }


    @Override
    public Resources getResources() {
        AppMethodBeat.i(6031);
        //在这里返回了设置字体大小后的resource对象
        Resources resource = FontScaleUtils.resetFontScale(super.getResources());
        AppMethodBeat.o(6031);
        return resource;
    }
}
