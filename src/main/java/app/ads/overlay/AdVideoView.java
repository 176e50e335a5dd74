/*
 * Wraps one MediaPlayer and tracks its lifecycle in two int fields: currentState, the state the
 * player has reached, and targetState, the state callers asked for. openVideo resets the player,
 * installs the internal listeners below and starts asynchronous preparation. The listeners then
 * advance the states and replay any request made before preparation ended. start, pause and seekTo
 * act on the player only once isInPlaybackState holds, and otherwise just record the request. A
 * seek and start made early are carried out in this order: onPrepared seeks, then onSeekComplete
 * starts.
 */
package app.ads.overlay;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * An adapter of {@link MediaPlayer} that tracks the lifecycle of a video
 * and manages the {@link MediaPlayer} calls made on it.
 *
 * Following method calls to {@link MediaPlayer} will only take effect
 * in state that includes {@link #isInPlaybackState}, otherwise for example
 * {@link #start()} will not actually start the video playing:
 *
 * {@link #pause()}, {@link #seekTo(int)}, {@link #start()}.
 *
 * Errors reported through
 * {@link MediaPlayer#setOnErrorListener(MediaPlayer.OnErrorListener)}
 * are represented by the value of {@link #currentState}
 */
public class AdVideoView {

  /**
   * Receives the video size after preparation and on every size change the player reports.
   */
  public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height);
  }

  /**
   * prepared, canSeek and canPause become true in onPrepared, and nothing in this class sets them
   * back to false; bufferPercentage holds the last percentage the player reported.
   */
  public boolean prepared;
  public int videoHeight;
  public int videoWidth;
  public int bufferPercentage;

  // all possible internal states
  public int currentState = STATE_IDLE;
  /**
   * isInPlaybackState treats every state except ERROR, IDLE and PREPARING as playable, so
   * SEEKTO_COMPLETE and START_COMPLETE still allow start, pause and seekTo.
   */
  private static final int STATE_ERROR = -1;
  private static final int STATE_IDLE = 0;
  private static final int STATE_PREPARING = 1;
  private static final int STATE_PREPARED = 2;
  private static final int STATE_PLAYING = 3;
  private static final int STATE_PAUSED = 4;
  private static final int STATE_START_COMPLETE = 5;
  private static final int STATE_SEEKTO_COMPLETE = 6;

  // currentState is a AdVideoView object's current state.
  // targetState is the state that a method caller intends to reach.
  // For instance, regardless the AdVideoView object's current state,
  // calling pause() intends to bring the object to a target state
  // of STATE_PAUSED.
  public int targetState = STATE_IDLE;
  // recording the seek position while preparing
  public int seekWhenPrepared = -1;
  public boolean canPause;
  public boolean canSeek;

  public Uri videoUri;
  public VideoSizeListener videoSizeListener;
  public MediaPlayer.OnErrorListener errorListener;
  public MediaPlayer.OnPreparedListener preparedListener;
  public MediaPlayer.OnCompletionListener completionListener;
  public Context context;
  public MediaPlayer mediaPlayer;

  public final MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener =
      new MediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
          bufferPercentage = percent;
        }
      };

  public final MediaPlayer.OnCompletionListener internalCompletionListener =
      new MediaPlayer.OnCompletionListener() {

        // Both states move to START_COMPLETE before the caller's listener runs, and because that
        // state counts as playable a later start() restarts the player.
        public void onCompletion(MediaPlayer mp) {
          currentState = STATE_START_COMPLETE;
          targetState = STATE_START_COMPLETE;

          if (completionListener != null) {
            completionListener.onCompletion(mp);
          }
        }
      };
  public final MediaPlayer.OnPreparedListener internalPreparedListener =
      new MediaPlayer.OnPreparedListener() {
        // Records the size and capabilities, then replays the pending request, with a waiting seek
        // taking priority over a waiting start. Example: seekTo(5000) then start() before
        // preparation leave targetState at SEEKTO_COMPLETE with seekWhenPrepared 5000. Here
        // seekTo(5000) reaches the player, targetState becomes PLAYING, and onSeekComplete later
        // starts playback. The caller's listener runs last, after any start.
        public void onPrepared(MediaPlayer mp) {
          currentState = STATE_PREPARED;

          prepared = true;
          canSeek = true;
          canPause = true;
          videoWidth = mp.getVideoWidth();
          videoHeight = mp.getVideoHeight();

          if (videoSizeListener != null) {
            videoSizeListener.onVideoSizeChanged(videoWidth, videoHeight);
          }
          if (targetState == STATE_SEEKTO_COMPLETE && seekWhenPrepared >= 0) {
            // currentState is already PREPARED at this point, so this seek goes to the player
            // instead of being stored again.
            seekTo(seekWhenPrepared);
            targetState = STATE_PLAYING; //wait until seekTo complete to set status to playing
          } else if (targetState == STATE_PLAYING) {
            start();
          }

          if (preparedListener != null) {
            preparedListener.onPrepared(mp);
          }
        }
      };
  public final MediaPlayer.OnSeekCompleteListener internalSeekCompleteListener =
      new MediaPlayer.OnSeekCompleteListener() {

        // Starts only when targetState is PLAYING, as set by onPrepared after a waiting seek or by
        // a start() call. Setting START_COMPLETE afterwards stops later seek completions from
        // calling start again until start() is called anew.
        public void onSeekComplete(MediaPlayer mp) {
          if (targetState == STATE_PLAYING) {
            start();
            targetState = STATE_START_COMPLETE;
          }
        }
      };

  public final MediaPlayer.OnErrorListener internalErrorListener =
      new MediaPlayer.OnErrorListener() {

        // Both states become ERROR, which turns start, pause and seekTo into no-ops until
        // openVideo prepares the player again.
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
          currentState = STATE_ERROR;
          targetState = STATE_ERROR;

          if (errorListener != null) {
            errorListener.onError(mp, framework_err, impl_err);
          }
          // Returning true tells MediaPlayer the error was handled, so it does not also call the
          // completion listener.
          return true;
        }
      };

  public final MediaPlayer.OnVideoSizeChangedListener internalVideoSizeChangedListener =
      new MediaPlayer.OnVideoSizeChangedListener() {

        // Reads the size back from the player instead of using the width and height arguments.
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
          videoWidth = mediaPlayer.getVideoWidth();
          videoHeight = mediaPlayer.getVideoHeight();

          if (videoSizeListener != null) {
            videoSizeListener.onVideoSizeChanged(videoWidth, videoHeight);
          }
        }
      };

  /**
   * Example: after onPrepared currentState is 2, so this returns true; during prepareAsync it is
   * 1, so it returns false.
   */
  public final boolean isInPlaybackState() {
    return mediaPlayer != null
        && currentState != STATE_ERROR
        && currentState != STATE_IDLE
        && currentState != STATE_PREPARING;
  }

  public void start() {
    if (isInPlaybackState()) {
      mediaPlayer.start();
      currentState = STATE_PLAYING;
    }
    // The intent is recorded even when the player is not ready, so onPrepared starts playback once
    // preparation finishes. A pending seek target is kept, and onPrepared plays after that seek.
    if (targetState != STATE_SEEKTO_COMPLETE || isInPlaybackState()) {
      targetState = STATE_PLAYING;
    }
  }

  /**
   * Calling this before openVideo creates the player has no effect.
   */
  public void mute() {
    if (mediaPlayer != null) {
      mediaPlayer.setVolume(0f, 0f);
    }
  }

  /**
   * URIs that do not start with http are resolved through context, so setContext must run first
   * for them.
   */
  public void openVideo(Uri videoUri, SurfaceHolder surfaceHolder, Surface surface) {
    // The URI is stored before the early return below, so even an ignored call updates it.
    this.videoUri = videoUri;

    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
    }
    // A second call during preparation leaves the player untouched, and the earlier prepareAsync
    // goes on with its original source.
    if (currentState == STATE_PREPARING) {
      return;
    }
    try {
      // reset returns a reused player to the idle state, where setDataSource is allowed.
      mediaPlayer.reset();
      mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
      mediaPlayer.setOnCompletionListener(internalCompletionListener);
      mediaPlayer.setOnErrorListener(internalErrorListener);
      mediaPlayer.setOnPreparedListener(internalPreparedListener);
      mediaPlayer.setOnSeekCompleteListener(internalSeekCompleteListener);
      mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeChangedListener);

      // Strings starting with http are passed as a path, and other URIs are resolved through the
      // context.
      if (videoUri.toString().startsWith("http")) {
        mediaPlayer.setDataSource(videoUri.toString());
      } else {
        mediaPlayer.setDataSource(context, videoUri);
      }

      if (surfaceHolder != null) {
        mediaPlayer.setDisplay(surfaceHolder);
      }

      if (surface != null) {
        mediaPlayer.setSurface(surface);
        surface.release();
      }
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.prepareAsync();
      // The state changes only after prepareAsync returns without throwing; otherwise the catch
      // blocks below set it.
      currentState = STATE_PREPARING;
    } catch (IOException e) {
      Logger.error(
          "ssp_splash_manager", "IamgeMaxAdVideoView on open video IOException error", null);
      // Of the failure paths, only this IOException branch forwards the error to errorListener,
      // through the internal listener.
      internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_IO, MediaPlayer.MEDIA_ERROR_IO);
      currentState = STATE_ERROR;
    } catch (IllegalStateException e) {
      Logger.error(
          "ssp_splash_manager",
          "IamgeMaxAdVideoView on open video IllegalStateException error", null);
      currentState = STATE_ERROR;
    } catch (IllegalArgumentException e) {
      Logger.error(
          "ssp_splash_manager",
          "IamgeMaxAdVideoView on open video IllegalArgumentException error", null);
      // When the message says the surface was released, preparation is retried once without a
      // display or surface, and always through context, even for http URIs.
      if ("The surface has been released".equals(e.getMessage())) {
        if (mediaPlayer == null) {
          currentState = STATE_ERROR;
        } else {
          try {
            mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnSeekCompleteListener(internalSeekCompleteListener);
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeChangedListener);

            mediaPlayer.reset();

            mediaPlayer.setDataSource(context, this.videoUri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
          } catch (IOException c_e) {
            Logger.error(
                "ssp_splash_manager", "IamgeMaxAdVideoView on reopen video IOException",
                null);
            currentState = STATE_ERROR;
          } catch (IllegalStateException c_e) {
            Logger.error(
                "ssp_splash_manager",
                "IamgeMaxAdVideoView on reopen video IllegalStateException", null);
            currentState = STATE_ERROR;
          } catch (IllegalArgumentException c_e) {
            Logger.error(
                "ssp_splash_manager",
                "IamgeMaxAdVideoView on reopen video IllegalArgumentException", null);
            currentState = STATE_ERROR;
          }
        }
      } else {
        currentState = STATE_ERROR;
      }
    } catch (NullPointerException e) {
      Logger.error(
          "ssp_splash_manager", "IamgeMaxAdVideoView have null point ", null);

      currentState = STATE_ERROR;
    }
  }

  /**
   * A missing player or an invalid holder surface leads to a full reopen with no surface. A valid
   * surface is attached to the existing player without preparing it again.
   */
  public void updateDisplay(SurfaceHolder surfaceHolder, Surface surface) {
    if (mediaPlayer == null
        || surfaceHolder == null
        || surfaceHolder.getSurface() == null
        || !surfaceHolder.getSurface().isValid()) {
      openVideo(videoUri, surfaceHolder, null);
    } else {
      mediaPlayer.setDisplay(surfaceHolder);
    }
  }

  /**
   * Detaches output while keeping the player and both states.
   */
  public void clearDisplay() {
    if (mediaPlayer != null) {
      mediaPlayer.setDisplay(null);
      mediaPlayer.setSurface(null);
    }
  }

  /**
   * Both states go back to IDLE without touching an existing player, so calling this on a prepared
   * player makes isInPlaybackState false until onPrepared runs again.
   */
  public void setContext(Context context) {
    this.context = context;
    this.currentState = STATE_IDLE;
    this.targetState = STATE_IDLE;
  }

  public void setVideoSizeListener(VideoSizeListener listener) {
    videoSizeListener = listener;
  }

  public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
    preparedListener = l;
  }

  public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
    errorListener = l;
  }

  /**
   * Only a playing player is paused. targetState becomes PAUSED in every case, which clears a
   * pending start or seek target, so onPrepared will neither seek nor start.
   */
  public void pause() {
    if (isInPlaybackState()) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
        currentState = STATE_PAUSED;
      }
    }
    targetState = STATE_PAUSED;
  }

  /**
   * Before preparation the position is stored for onPrepared to apply. Afterwards currentState
   * becomes SEEKTO_COMPLETE at once, before the player reports that the seek is done.
   */
  public void seekTo(int msec) {
    if (isInPlaybackState()) {
      mediaPlayer.seekTo(msec);
      currentState = STATE_SEEKTO_COMPLETE;
    } else {
      seekWhenPrepared = msec;
      targetState = STATE_SEEKTO_COMPLETE;
    }
  }

  public int getTargetState() {
    return targetState;
  }

  public int getCurrentState() {
    return currentState;
  }

  /**
   * Passing false keeps the caller's request, so after a later openVideo the onPrepared step can
   * still start or seek.
   */
  public void release(boolean resetTargetState) {
    try {
      if (mediaPlayer != null) {
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        currentState = STATE_IDLE;
        if (resetTargetState) {
          targetState = STATE_IDLE;
        }
      }
    } catch (Exception e) {
      // Exceptions from reset or release are swallowed; if one is thrown, mediaPlayer and the
      // states keep their earlier values.
      e.getMessage();
    }
  }
}
