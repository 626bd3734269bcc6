/*
 * Wraps the base common player so that open registers it with the DX broadcast receiver, close
 * unregisters it and shuts the receiver down, and init loads a native library before the base init
 * and then sets a DRM library. The player installs itself as the base class's event listener and
 * passes each event on to every listener held in its own hashtable. On an OPL event, a background
 * thread stops, closes and destroys the player for actions 1 and 2. Meanwhile the calling thread
 * waits one second and then sends a DRM-fail event carrying the position read beforehand. The
 * mIsPlaying flag, set by open and cleared by destroy, decides whether stop, close and destroy do
 * their full work.
 */
package com.brivolor.vodx;

import android.os.Build;

import com.brivolor.drmdlc.api.DxBroadcastReceiver;
import com.brivolor.drmdlc.api.IDxOplEventListener;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;
import com.visualon.OSMPPlayer.VOOSMPInitParam;
import com.visualon.OSMPPlayer.VOOSMPOpenParam;
import com.visualon.OSMPPlayer.VOOSMPType;
import com.visualon.OSMPPlayerImpl.VOCommonPlayerImpl;

import java.util.Enumeration;
import java.util.Hashtable;

public class VODXPlayerImpl extends VOCommonPlayerImpl implements VODXPlayer, VOCommonPlayerListener, IDxOplEventListener
{
    /**
     * Android API level 14, compared with SDK_INT in init to choose the engine.
     */
    public static final int Build_VERSION_CODES_ICE_CREAM_SANDWICH = 14;

    /**
     * Listeners added through setOnEventListener, keyed by the table size at the time each was
     * added; onVOEvent relays each event to every value.
     */
    private Hashtable<Integer,Object> mOnEventListenerHash = null;

    /**
     * When false, stop and close return success at once without calling the native stop hook or
     * touching the broadcast receiver.
     */
    boolean mIsPlaying = false;

    /**
     * Returns 0 on success; init turns any other value into VO_OSMP_ERR_JNI and skips the base
     * init.
     */
    private static native int init(String libPath);
    private static native void onPlaybackStop();
    
    
    public VODXPlayerImpl()
    {
        mOnEventListenerHash = new Hashtable<Integer,Object>(10);
        // Calls the base method directly because this class's override only stores listeners in
        // the hashtable; registering here is what routes engine events into onVOEvent.
        super.setOnEventListener(this);
    }


    public VOOSMPType.VO_OSMP_RETURN_CODE close()
    {
        if(!mIsPlaying)
        {
            return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
        }
        
    	// The player is unregistered before the receiver is shut down and before the base player
    	// closes.
    	DxBroadcastReceiver.getDxBroadcastReceiver().UnRegisterPlayer(this);
    	DxBroadcastReceiver.getDxBroadcastReceiver().shutDownReceiver();

        VOOSMPType.VO_OSMP_RETURN_CODE result = super.close();

        return result;
    }

    public VOOSMPType.VO_OSMP_RETURN_CODE destroy()
    {
        if(!mIsPlaying)
        {
            return super.destroy();
        }
        
        // Cleared before the base destroy, so a later stop or close becomes a no-op returning
        // success.
        mIsPlaying = false;
        
        VOOSMPType.VO_OSMP_RETURN_CODE result = super.destroy();

        return result;
    }

    public VOOSMPType.VO_OSMP_RETURN_CODE init(VOOSMPType.VO_OSMP_PLAYER_ENGINE uPlayerEngine, VOOSMPInitParam initParam)
    {
        // A null initParam returns this value without loading the native library.
        VOOSMPType.VO_OSMP_RETURN_CODE result = VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNKNOWN;
        if(null != initParam)
        {
            int JNIresult =  init(initParam.getLibraryPath());
            if (JNIresult != 0)
            {
                return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_JNI;
            }
            else
            {
                // Below API 14 the requested engine is replaced with VO_OSMP_VOME2_PLAYER.
                if (Build.VERSION.SDK_INT < Build_VERSION_CODES_ICE_CREAM_SANDWICH)
                {
                    uPlayerEngine = VOOSMPType.VO_OSMP_PLAYER_ENGINE.VO_OSMP_VOME2_PLAYER;
                }
                
                result = super.init(uPlayerEngine, initParam);
                
                if (result == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE)
                {
                    // On success the caller gets the result of setDRMLibrary, not the base init
                    // result.
                    return setDRMLibrary("voDRM_Brivolor_PlayReady", "voGetDXDRMAPI");
                }
                else
                {
                    return result;
                }
            }
        }
        else
        {
            return result;
        }
    }

    public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID nID, int nParam1, int nParam2, Object value)
    {
        if(!mOnEventListenerHash.isEmpty())
        {
            Enumeration<Integer> keys = mOnEventListenerHash.keys();
            while(keys.hasMoreElements())
            {
                Integer key = keys.nextElement();
                // Listener return values are ignored; this method returns VO_OSMP_ERR_NONE in all
                // cases.
                if(mOnEventListenerHash.get(key) != null)
                {
                    ((VOCommonPlayerListener)mOnEventListenerHash.get(key)).onVOEvent(nID, nParam1, nParam2, value);
                }
            }
        }

        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID nID, int nParam1, int nParam2, Object value)
    {
        // Sync events are acknowledged but not passed to any listener.
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    public VOOSMPType.VO_OSMP_RETURN_CODE open(String szSource, VOOSMPType.VO_OSMP_SRC_FLAG nFlags, VOOSMPType.VO_OSMP_SRC_FORMAT nSourceFormat,
            VOOSMPOpenParam openParam)
    {
        VOOSMPType.VO_OSMP_RETURN_CODE result = VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;

        // The receiver is reset before each open, so registration starts fresh.
        DxBroadcastReceiver.reset();
        DxBroadcastReceiver.getDxBroadcastReceiver().RegisterPlayer(this);
        result = super.open(szSource, nFlags, nSourceFormat, openParam);
        
        // A failed open unregisters the player straight away.
        if(result != VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE)
        	DxBroadcastReceiver.getDxBroadcastReceiver().UnRegisterPlayer(this);

        mIsPlaying = true;
        return result;
    }

    @Override
    public VOOSMPType.VO_OSMP_RETURN_CODE setOnEventListener(VOCommonPlayerListener listener)
    {
        if(!mOnEventListenerHash.containsValue(listener))
        {
            // A listener already present is skipped, so duplicates are not added; the first
            // listener gets key 0 and the second key 1.
            mOnEventListenerHash.put(mOnEventListenerHash.size(), listener);
        }
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    public VOOSMPType.VO_OSMP_RETURN_CODE stop()
    {
        if(!mIsPlaying)
        {
            return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
        }
        
        // The native stop hook runs before the base player stops.
        onPlaybackStop();
    	
        VOOSMPType.VO_OSMP_RETURN_CODE result = super.stop();

        return result;
    }
    
    public void OPLEevntReceived(int action, int eventCode)
    {
        //In case of OPL event, stop playback in Async mode:
        
        //Get the current position
        int pos = (int) getPosition();
        
        //Async - handle the OPL event on a separate thread
        OPLEventDispatcherThread dispatcher = new OPLEventDispatcherThread(this, action, eventCode);
        new Thread(dispatcher).start();
        
        //Wait 1 sec
        try {
                // Blocks the caller for one second so the teardown thread can start before
                // listeners hear of the failure; the position was read before teardown began.
                Thread.sleep(1000);
        } catch (InterruptedException e) {
                e.printStackTrace();
        }
        
        //send DRM Fail event to the registered listeners
        onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_FAIL,  pos, 0, null);
    }
    
    public void OPLEevntReceivedImpl(int action, int eventCode)
    {
        switch(action)
        {
            // Actions 1 and 2 tear the player down; stop and close run while mIsPlaying is still
            // true, and destroy then clears it. Any other action does nothing.
            case 1:
            case 2:
            {
                /* Stop, close and destroy the player */
                stop();
                close();
                destroy();
            }
            break;
            
            default:
                break;
        }
    }
    
    /**
     * Carries the action and event code to OPLEevntReceivedImpl on a new thread.
     */
    private class OPLEventDispatcherThread implements Runnable
    {
        private VODXPlayerImpl mPlayer = null;
        private int mOplAction = -1;
        private int mOplEventCode = -1;

        
        public OPLEventDispatcherThread(VODXPlayerImpl player, int oplAction, int oplEventCode)
        {
            mPlayer = player;
            mOplAction = oplAction;
            mOplEventCode = oplEventCode;
        }

        public void run()
        {
            mPlayer.OPLEevntReceivedImpl(mOplAction, mOplEventCode);
        }
    }


}
