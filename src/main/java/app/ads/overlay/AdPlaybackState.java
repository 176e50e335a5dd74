/*
 * Holds the mutable state of one ad playback tied to an AdSlot2 engine: the latest frame, a
 * numeric play state, the highest progress reported, visibility, finished and external flags, the
 * play option and an interaction listener. Seeking is forwarded to the engine, and every other
 * member stores or returns one field.
 */
package app.ads.overlay;

import android.graphics.Bitmap;

import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyVideoPlayOption;

public class AdPlaybackState {
  public Bitmap frame;
  public int playState;
  public int maxProgress;
  public final AdSlot2 engine;
  public boolean visible = true;
  public boolean finished;
  public QyVideoPlayOption playOption = QyVideoPlayOption.ALWAYS;
  public IQyBanner.IAdInteractionListener interactionListener;
  public boolean isExternal = false;

  public AdPlaybackState(AdSlot2 engine) {
    this.engine = engine;
  }

  public boolean isFinished() {
    return finished;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public Bitmap getFrame() {
    return frame;
  }

  /**
   * External playback is always allowed; otherwise WIFI needs a Wi-Fi connection, ALWAYS allows
   * it, and any other option refuses.
   */
  public boolean canPlay() {
    if (!this.isExternal) {
      if (playOption == QyVideoPlayOption.WIFI) {
        return NetworkUtil.isWifiConnected();
      } else if (playOption != QyVideoPlayOption.ALWAYS) {
        return false;
      }
    }
    return true;
  }

  public void setPlayOption(QyVideoPlayOption option) {
    this.playOption = option;
  }

  public int getPlayState() {
    return playState;
  }

  public boolean isCompleted() {
    return playState == 11;
  }

  public void seekTo(long seek) {
    // The long position is cast to int, so values outside the int range wrap.
    engine.seekTo((int) seek);
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  public AdSlot2 getEngine() {
    return engine;
  }

  public void setPlayState(int playState) {
    this.playState = playState;
  }

  public void reset() {
    // Clears only play state and progress; frame, flags, option and listener are kept.
    this.playState = 0;
    this.maxProgress = 0;
  }

  public void setFrame(Bitmap frame) {
    this.frame = frame;
  }

  public void updateMaxProgress(int maxProgress) {
    // Only ever raises the stored maximum: reporting 40 then 30 leaves 40 until reset.
    if (maxProgress > this.maxProgress) {
      this.maxProgress = maxProgress;
    }
  }

  public void setInteractionListener(IQyBanner.IAdInteractionListener interactionListener) {
    this.interactionListener = interactionListener;
  }

  public IQyBanner.IAdInteractionListener getInteractionListener() {
    return interactionListener;
  }

  public int getMaxProgress() {
    return maxProgress;
  }

  public void updateFinished(boolean isExternal) {
    // Stores isExternal; true makes canPlay return true whatever the play option is.
    this.isExternal = isExternal;
  }

  public QyVideoPlayOption getPlayOption() {
    return this.playOption;
  }
}
