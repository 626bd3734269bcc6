/*
 * Registers one React Native view manager and no native modules, so this package adds only UI
 * components to the bridge.
 */
package com.lanribex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LanriBexPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Builds a new LanriBexViewManager on every call and returns it in a fixed-size list whose
        // element type is set to ViewManager.
        return Arrays.<ViewManager>asList(
                new LanriBexViewManager()
        );
    }
}
