/*
 * Listens to player callbacks on behalf of RadioService and reads and writes that service's fields
 * directly: errorCount, sleepTimerJob, currentStationId and player. Errors launch up to three
 * retry tasks, and reaching STATE_READY resets the counter. Each play/pause change cancels the
 * pending sleep timer, and a pause with media loaded starts a new one. Media and metadata changes
 * store the last station, the current track title and per-station play statistics in the
 * "srbradio_prefs" SharedPreferences, pass new titles to the service, and refresh its widget.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.json.JSONObject;

import rs.radio.auto.RadioService;

/**
 * Methods that use service.player throw if that property has not been initialized yet.
 */
public final class PlayerEventListener implements PlayerListener {
    public final RadioService service;

    public PlayerEventListener(RadioService service) {
        this.service = service;
    }

    @Override
    public final void onError(PlayerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        RadioService service = this.service;
        // The old value is the retry number, so only errors 0, 1 and 2 launch a retry. Later
        // errors only raise the counter until STATE_READY resets it.
        int retry = service.errorCount;
        service.errorCount = retry + 1;
        if (retry < 3) {
            // The task receives the retry number (0, 1 or 2) and the service, and runs in the
            // service's coroutine scope.
            PlaybackRetryTask task = new PlaybackRetryTask(retry, service, null);
            BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        RadioService service = this.service;
        // Cancelling first means at most one sleep timer started here stays pending, whichever way
        // playWhenReady changes.
        Job sleepTimerJob = service.sleepTimerJob;
        if (sleepTimerJob != null) {
            sleepTimerJob.cancel(null);
        }

        if (playWhenReady) {
            PlayerImpl player = service.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // With play requested, an idle player (STATE_IDLE, as after an error) is prepared and
            // played when the timeline has at least one window.
            if (player.getPlaybackState() == PlayerImpl.STATE_IDLE) {
                PlayerImpl checkedPlayer = service.player;
                if (checkedPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                if (checkedPlayer.getCurrentTimeline().getWindowCount() > 0) {
                    PlayerImpl startedPlayer = service.player;
                    if (startedPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    startedPlayer.prepare();
                    startedPlayer.play();
                }
            }
        } else {
            PlayerImpl player = service.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // On pause with at least one window, a new SleepTimerTask is launched. Its Job is
            // stored so the next play/pause change can cancel it. With an empty timeline, no timer
            // is set.
            if (player.getCurrentTimeline().getWindowCount() > 0) {
                SleepTimerTask toRun = new SleepTimerTask(service, null);
                service.sleepTimerJob = BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toRun);
            }
        }
    }

    @Override
    public final void onMediaItemChanged(int reason, PlaylistItem mediaItem) {
        try {
            String stationId = null;
            if (mediaItem != null) {
                String mediaId = mediaItem.mediaId;
                if (mediaId != null) {
                    // A blank id is treated like a missing one, so last_station_id keeps its
                    // previous value.
                    if (StringsKt.isBlank(mediaId)) {
                        mediaId = null;
                    }

                    if (mediaId != null) {
                        Context context = this.service;
                        Intrinsics.checkNotNullParameter(context, "context");
                        SharedPreferences sp = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
                        sp.edit().putString("last_station_id", mediaId).apply();
                    }
                }
            }

            Context context = this.service;
            String title;
            EntryMetadata metadata;
            CharSequence rawTitle;
            if (mediaItem != null && (metadata = mediaItem.mediaMetadata) != null && (rawTitle = metadata.title) != null) {
                title = rawTitle.toString();
            } else {
                title = null;
            }

            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sp = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            // A missing title is still written, as null, replacing the previous track value.
            sp.edit().putString("current_track", title).apply();

            if (mediaItem != null) {
                String mid = mediaItem.mediaId;
                if (mid != null) {
                    RadioService service = this.service;
                    // A play is counted only when the id is non-blank and differs from
                    // currentStationId. Example: current "a" and a new item "a" counts nothing,
                    // while "b" counts and becomes current.
                    if (!StringsKt.isBlank(mid) && !Intrinsics.areEqual(mid, service.currentStationId)) {
                        stationId = mid;
                    }

                    if (stationId != null) {
                        service.currentStationId = stationId;
                        // The lock makes the load, update and save of play_stats a single step for
                        // callers using the same lock, so concurrent updates don't overwrite each
                        // other's counts.
                        synchronized (SrbRadioHelpers.playStatsLock) {
                            JSONObject stats = SrbRadioHelpers.loadPlayStatsJson(service);
                            JSONObject entry = stats.optJSONObject(stationId);
                            if (entry == null) {
                                entry = new JSONObject();
                            }

                            // "c" is incremented from 0 when missing, and "l" holds the current
                            // time in milliseconds. Example: {"c":2} becomes {"c":3,"l":now}.
                            entry.put("c", entry.optInt("c", 0) + 1);
                            entry.put("l", System.currentTimeMillis());
                            stats.put(stationId, entry);
                            SharedPreferences statsPrefs = service.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
                            Intrinsics.checkNotNullExpressionValue(statsPrefs, "getSharedPreferences(...)");
                            statsPrefs.edit().putString("play_stats", stats.toString()).apply();
                        }
                    }
                }
            }

            this.service.updateWidget();
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException from put, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.service.updateWidget();
    }

    @Override
    public final void onMetadata(StreamMetadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        for (MetadataEntry entry : metadata.entries) {
            Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
            if (entry instanceof TextFrame) {
                String value = ((TextFrame) entry).value;
                String title;
                if (value != null) {
                    title = StringsKt.trim(value).toString();
                } else {
                    title = null;
                }

                if (title != null && !StringsKt.isBlank(title)) {
                    RadioService service = this.service;
                    Intrinsics.checkNotNullParameter(service, "context");
                    SharedPreferences sp = service.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
                    sp.edit().putString("current_track", title).apply();
                    service.handleTrackTitle(title);
                }
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == PlayerImpl.STATE_READY) {
            // Reaching STATE_READY resets errorCount to 0, so later errors get retries again.
            this.service.errorCount = 0;
        }
    }

    @Override
    public final void onMediaMetadataChanged(EntryMetadata mediaMetadata) {
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
        String itemTitle = null;
        CharSequence rawTitle = mediaMetadata.title;
        String titleText;
        String title;
        if (rawTitle != null && (titleText = rawTitle.toString()) != null) {
            title = StringsKt.trim(titleText).toString();
        } else {
            title = null;
        }

        RadioService service = this.service;
        PlayerImpl player = service.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }

        PlaylistItem item = player.getCurrentMediaItem();
        EntryMetadata itemMetadata;
        CharSequence rawArtist;
        String artistText;
        String itemArtist;
        if (item != null && (itemMetadata = item.mediaMetadata) != null && (rawArtist = itemMetadata.artist) != null && (artistText = rawArtist.toString()) != null) {
            itemArtist = StringsKt.trim(artistText).toString();
        } else {
            itemArtist = null;
        }

        CharSequence rawSubtitle = mediaMetadata.subtitle;
        String subtitleText;
        String subtitle;
        // The subtitle is dropped when it matches the current item's artist by content. Two nulls
        // also count as a match.
        if (rawSubtitle == null || (subtitleText = rawSubtitle.toString()) == null || (subtitle = StringsKt.trim(subtitleText).toString()) == null || StringsKt.contentEquals(subtitle, itemArtist)) {
            subtitle = null;
        }

        PlayerImpl currentPlayer = service.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }

        PlaylistItem currentItem = currentPlayer.getCurrentMediaItem();
        if (currentItem != null) {
            EntryMetadata currentMetadata = currentItem.mediaMetadata;
            if (currentMetadata != null) {
                CharSequence currentTitle = currentMetadata.title;
                if (currentTitle != null) {
                    String currentTitleText = currentTitle.toString();
                    if (currentTitleText != null) {
                        itemTitle = StringsKt.trim(currentTitleText).toString();
                    }
                }
            }
        }

        if (title != null && !StringsKt.isBlank(title) && !StringsKt.contentEquals(title, itemTitle)) {
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                // Example: subtitle "Band" and title "Song" give "Band — Song", joined with an em
                // dash and spaces.
                title = subtitle + " \u2014 " + title;
            }

            SharedPreferences sp = service.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            sp.edit().putString("current_track", title).apply();
            service.handleTrackTitle(title);
        }
    }

    // rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so a checked exception is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
