/*
 * Wraps a single target object behind many small interfaces. The int kind records which concrete
 * type target holds and, where two variants share a method, which branch runs. Constructors choose
 * kind and build or store target. Each method then casts target to the type its own role needs, so
 * calling a method on a delegate built for another role fails with a ClassCastException. The roles
 * include forwarding protobuf field writes to a CodedOutputStream, posting audio-sink events to a
 * renderer's handler, combining several SequenceableLoader instances into one, assembling HLS
 * track groups, querying a content provider and building scheduler settings.
 */
package app.compat;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.RendererCapabilities;
import android.util.Log;
import android.view.Window;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.profileinstaller.ProfileInstallReceiver;

import audio.AudioRenderer;
import audio.ErrorEventTask;
import audio.FlagEventTask;
import audio.PositionEventTask;
import audio.UnderrunEventTask;

import audioattrs.AttributesBuilder;

import boundary.BoundaryCasts;

import callbacks.LayoutCallback;

import channel.Reply;

import clock.TimeSource;

import common.Component;

import defaults.DefaultState;

import dispatch.FieldPair;

import events.EventRecord;

import extractor.ExtractorInput;

import fontinfo.FontResult;

import handlers.ConfigValueBuilder;
import handlers.EventDispatcher;

import hls.HlsPeriod;
import hls.HlsStreamWrapper;

import id3.Id3Decoder;

import inject.InstanceFactory;

import insets.FramePredicate;
import insets.InsetsController23;
import insets.InsetsController26;
import insets.InsetsController30;
import insets.InsetsControllerBase;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import json.EncoderConfig;
import json.JsonEncoder;

import kinds.TypeRef;

import layout.LayoutHook;

import layoutinfo.ConsumerHandler;
import layoutinfo.ConsumerRegistration;

import legacyaudio.LegacyAudioRenderer;
import legacyaudio.LegacyErrorEventTask;

import legacyloading.LegacyLoaderHost;

import legacyutil.LegacyLog;
import legacyutil.TaskResults;

import legacywakeup.LegacyWakeupHandle;

import loader.ErrorThrower;

import loading.LoadError;
import loading.LoaderHost;

import media.Format;
import media.Metadata;
import media.MimeTypes;

import messaging.MessageCodec;
import messaging.MessageHandler;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import priority.DeliveryPriority;

import profile.InstallCallback;
import profile.ProfileCallbacks;

import provider.ValueProvider;

import scheduling.ConfigFlag;
import scheduling.ConfigValue;
import scheduling.SchedulerSettings;

import source.LoaderCallback;
import source.SequenceableLoader;
import source.TrackGroup;
import source.TrackGroupArray;

import storage.NoBackup;

import styles.StyleReader;

import support.ContentQuery;
import support.Holder;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskContinuation;

import upstream.LegacyErrorThrower;

import util.ByteScanner;
import util.MediaLog;
import util.Platform;

import wakeup.WakeupHandle;

import webview.ProviderFactory;

// One object that plays many small roles; kind selects the role and target holds what it wraps.
public final class CompatDelegate implements ContentQuery, StyleReader, Component, ErrorThrower, LayoutHook, InstallCallback, ProviderFactory, InstanceFactory, SequenceableLoader, LegacyErrorThrower, LoaderCallback, CompletionListener, TaskContinuation, MessageHandler {
    /**
     * Set by the constructors. Only some methods read it: the audio callbacks branch on 6,
     * maybeThrowError branches on 7 and toString branches on 27. Every other value falls into the
     * default or legacy branch, so a kind of 17 selects the LegacyAudioRenderer paths.
     */
    public int kind;
    /**
     * The wrapped object. Its runtime type must match the cast in whichever method is called: a
     * CodedOutputStream for the write methods, a SequenceableLoader[] for the loading methods, a
     * SharedPreferences for the preference helpers, and so on.
     */
    public Object target;

    /**
     * The caller must pair kind with a target of the matching type, because nothing is checked
     * here. The HlsPeriod, AudioRenderer and LegacyAudioRenderer constructors delegate here with
     * kinds 21, 6 and 17.
     */
    public CompatDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CompatDelegate() {
        this.kind = 8;
        this.target = new DefaultState(5);
    }

    /**
     * Builds target from kind. Kind 9 gives FramePredicate(12), 11 gives g_2(0) and 12 gives
     * ByteScanner(10). Kind 28 leaves target null. Any other kind takes the SDK-dependent choice
     * below. readId3Metadata peeks 10 bytes into a ByteScanner's data, so it needs a delegate like
     * the one kind 12 builds.
     */
    public CompatDelegate(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 28) {
                if (kind != 11) {
                    if (kind != 12) {
                        // On API 26 and above this yields AttributesBuilder(5); on older releases
                        // it yields Holder(5).
                        this.target = Build.VERSION.SDK_INT >= 26 ? new AttributesBuilder(5) : new Holder(5);
                        return;
                    }
                    this.target = new ByteScanner(10);
                    return;
                }
                this.target = new androidx.datastore.preferences.protobuf.g_2(0);
                return;
            }
            return;
        }
        this.target = new FramePredicate(12);
    }

    public CompatDelegate(Context context, Uri uri) {
        this.kind = 2;
        // The platform returns null from acquireUnstableContentProviderClient when no provider
        // matches the uri. For that reason query and close both test target for null. The caller
        // must call close to release the client.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CompatDelegate(Window window) {
        this.kind = 3;
        new Holder(null);
        // Picks the newest insets controller the running release supports: API 30 and up, 26 to
        // 29, 23 to 25, or the base class below 23.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.target = new InsetsController30(window);
            return;
        }
        this.target = sdk >= 26 ? new InsetsController26(window) : sdk >= 23 ? new InsetsController23(window) : new InsetsControllerBase(window);
    }

    public CompatDelegate(CodedOutputStream out) {
        this.kind = 4;
        // A null stream is rejected before any field is set.
        if (out == null) {
            throw new NullPointerException("output");
        }
        this.target = out;
        // Points the stream back at this delegate. writeGroup relies on this link to route a
        // group's nested fields through these write methods.
        out.wrapper = this;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at run time.
        // The original checked exception therefore propagates unchanged without a throws clause.
        // The RuntimeException return type lets callers write throw rethrowUnchecked(x), so the
        // compiler sees that the path ends.
        throw (T) thrown;
    }

    public static String combineKey(String prefix, String suffix) {
        // Joins the two parts with fixed separators. For example, combineKey("a", "b") returns
        // "a|T|b|*". A null part is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append("|T|");
        sb.append(suffix);
        sb.append("|*");
        return sb.toString();
    }

    /**
     * Synchronized on this delegate, so a clear cannot interleave with isPreferencesEmpty on the
     * same instance. commit writes synchronously, and its boolean result is ignored.
     */
    public final synchronized void clearPreferences() {
        SharedPreferences.Editor editor = ((SharedPreferences) target).edit();
        editor.clear();
        editor.commit();
    }

    public final void encodeTo(EventRecord event, BufferedWriter bufferedWriter) throws IOException {
        // A fresh encoder is built on every call from the EncoderConfig's object encoders, value
        // encoders, fallback encoder and null-value flag, so no encoder state carries over between
        // events.
        JsonEncoder encoder = new JsonEncoder(bufferedWriter, ((EncoderConfig) target).objectEncoders, ((EncoderConfig) target).valueEncoders, ((EncoderConfig) target).fallbackEncoder, ((EncoderConfig) target).ignoreNullValues);
        encoder.encode(event);
        // finish runs before the flush, so any output that finish produces is included. The writer
        // is flushed but not closed; the caller still owns it.
        encoder.finish();
        encoder.writer.flush();
    }

    public final synchronized boolean isPreferencesEmpty() {
        // True only when the preference file holds no entries of any type.
        return ((SharedPreferences) target).getAll().isEmpty();
    }

    public final void onAudioSinkError(Exception error) {
        // Logs in both branches. Kind 6 posts an ErrorEventTask through the AudioRenderer
        // dispatcher's handler. Every other kind posts through the legacy dispatcher's first
        // field. When the handler is null the event is logged but not delivered.
        switch (kind) {
            case 6:
                MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
                EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    // Posting defers the listener call to the handler's thread instead of running
                    // it on the audio thread that reported the error.
                    handler.post(new ErrorEventTask(dispatcher, error, 1));
                    return;
                }
                return;
            default:
                LegacyLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
                FieldPair legacyDispatcher = ((LegacyAudioRenderer) target).eventDispatcher;
                Handler legacyHandler = (Handler) legacyDispatcher.first;
                if (legacyHandler != null) {
                    legacyHandler.post(new LegacyErrorEventTask(legacyDispatcher, error, 0));
                    return;
                }
                return;
        }
    }

    public final void onAudioSinkFlush() {
        // Does nothing when the renderer has no wakeup handle. Otherwise kind 6 calls onWakeup,
        // and the legacy branch sends message 2 to the player's handler.
        switch (kind) {
            case 6:
                WakeupHandle wakeupHandle = ((AudioRenderer) target).wakeup;
                if (wakeupHandle != null) {
                    wakeupHandle.onWakeup();
                    return;
                }
                return;
            default:
                LegacyWakeupHandle legacyWakeupHandle = ((LegacyAudioRenderer) target).wakeup;
                if (legacyWakeupHandle != null) {
                    legacyWakeupHandle.player.handler.sendEmptyMessage(2);
                    return;
                }
                return;
        }
    }

    public final void markEndOfStream() {
        // Both branches only raise the player's wakeupPending flag. Nothing is posted, so the flag
        // takes effect when the player next reads it.
        switch (kind) {
            case 6:
                WakeupHandle wakeupHandle = ((AudioRenderer) target).wakeup;
                if (wakeupHandle != null) {
                    wakeupHandle.player.wakeupPending = true;
                    return;
                }
                return;
            default:
                LegacyWakeupHandle legacyWakeupHandle = ((LegacyAudioRenderer) target).wakeup;
                if (legacyWakeupHandle != null) {
                    legacyWakeupHandle.player.wakeupPending = true;
                    return;
                }
                return;
        }
    }

    public final void onPlayoutPosition(long position) {
        // Same dispatch pattern as onAudioSinkError. The first PositionEventTask argument, 0 or 1,
        // tells the task which dispatcher type it was given.
        switch (kind) {
            case 6:
                EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    handler.post(new PositionEventTask(0, position, dispatcher));
                    return;
                }
                return;
            default:
                FieldPair legacyDispatcher = ((LegacyAudioRenderer) target).eventDispatcher;
                Handler legacyHandler = (Handler) legacyDispatcher.first;
                if (legacyHandler != null) {
                    legacyHandler.post(new PositionEventTask(1, position, legacyDispatcher));
                    return;
                }
                return;
        }
    }

    public final void buildTrackGroups() {
        // Each prepared wrapper calls this once, decrementing pendingPrepareCount. Only the call
        // that brings the count to zero or below builds the array. For example, with three
        // wrappers and a starting count of 3, the first two calls return early and the third
        // builds.
        int pending = ((HlsPeriod) target).pendingPrepareCount - 1;
        ((HlsPeriod) target).pendingPrepareCount = pending;
        if (pending > 0) {
            return;
        }
        // The first pass only sums group counts, so the array can be allocated at its exact size.
        int trackCount = 0;
        for (HlsStreamWrapper wrapper : ((HlsPeriod) target).wrappers) {
            wrapper.assertPrepared();
            trackCount += wrapper.trackGroups.length;
        }
        TrackGroup[] groups = new TrackGroup[trackCount];
        int index = 0;
        // The second pass copies groups in wrapper order with one running index. Wrappers holding
        // 2 and 1 groups fill slots 0 and 1 from the first wrapper and slot 2 from the second.
        for (HlsStreamWrapper wrapper : ((HlsPeriod) target).wrappers) {
            wrapper.assertPrepared();
            int length = wrapper.trackGroups.length;
            int i = 0;
            while (i < length) {
                wrapper.assertPrepared();
                groups[index] = wrapper.trackGroups.get(i);
                i++;
                index++;
            }
        }
        ((HlsPeriod) target).trackGroups = new TrackGroupArray(groups);
        ((HlsPeriod) target).callback.onPrepared(((HlsPeriod) target));
    }

    public final void onMuteChanged(boolean enabled) {
        // Posts a FlagEventTask carrying enabled through whichever dispatcher kind selects. The
        // task's first argument, 0 or 1, tells it which dispatcher type it holds. Nothing is
        // delivered when the handler is null.
        switch (kind) {
            case 6:
                EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    handler.post(new FlagEventTask(0, dispatcher, enabled));
                    return;
                }
                return;
            default:
                FieldPair legacyDispatcher = ((LegacyAudioRenderer) target).eventDispatcher;
                Handler legacyHandler = (Handler) legacyDispatcher.first;
                if (legacyHandler != null) {
                    legacyHandler.post(new FlagEventTask(1, legacyDispatcher, enabled));
                    return;
                }
                return;
        }
    }

    public final void onBufferUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {
        // Forwards all three underrun values unchanged. The last UnderrunEventTask argument, 0 for
        // kind 6 and 2 otherwise, tells the task which dispatcher type it holds.
        switch (kind) {
            case 6:
                EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    handler.post(new UnderrunEventTask(dispatcher, bufferSize, bufferSizeMs, elapsedMs, 0));
                    return;
                }
                return;
            default:
                FieldPair legacyDispatcher = ((LegacyAudioRenderer) target).eventDispatcher;
                Handler legacyHandler = (Handler) legacyDispatcher.first;
                if (legacyHandler != null) {
                    legacyHandler.post(new UnderrunEventTask(legacyDispatcher, bufferSize, bufferSizeMs, elapsedMs, 2));
                    return;
                }
                return;
        }
    }

    public final Metadata readId3Metadata(ExtractorInput input, FramePredicate framePredicate) {
        // Scans consecutive ID3 tags at the input's current peek position, 10-byte header by
        // 10-byte header. The loop stops at end of input or at the first header that does not
        // match. Only the first tag is decoded; any later tags are skipped. The method returns
        // null when no tag is found.
        int total = 0;
        Metadata metadata = null;
        while (true) {
            try {
                // Lets the EOFException that the peek can throw be caught here.
                if (false) {
                    throw (EOFException) null;
                }
                // Peeks the 10-byte header into the scanner's own buffer. If fewer than 10 bytes
                // remain, the EOFException ends the scan.
                input.peekFully(((ByteScanner) target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ByteScanner) target).setPosition(0);
            // "ID3" header
            if (((ByteScanner) target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ByteScanner) target).skipBytes(3);
            // The size is synchsafe, so only 7 bits of each byte count. For example, the size
            // bytes 00 00 02 01 give 2*128 + 1 = 257.
            int size = ((ByteScanner) target).readSynchSafeInt();
            // The size excludes the header. With a size of 257 the whole tag spans 267 bytes.
            int tagLength = size + 10;
            if (metadata == null) {
                // The header already sits in the scanner buffer, so it is copied into the tag
                // array rather than peeked again. Only the body is peeked, at offset 10.
                byte[] tag = new byte[tagLength];
                System.arraycopy(((ByteScanner) target).data, 0, tag, 0, 10);
                input.peekFully(tag, 10, size);
                metadata = new Id3Decoder(framePredicate).decode(tagLength, tag);
            } else {
                input.advancePeekPosition(size);
            }
            // total counts every tag scanned, including the skipped ones, so the final position
            // lands past all of them.
            total += tagLength;
        }
        // Rewinds the peek position and then advances it past every tag found. The read position
        // is left unchanged, and the next peek starts just after the metadata.
        input.resetPeekPosition();
        input.advancePeekPosition(total);
        return metadata;
    }

    public final int getImageSupport(Format format) {
        // Returns create(0, ...) for a null or non-image MIME type. An image type returns 4 when
        // this SDK can handle it and 1 otherwise.
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            // Stays -1 for image MIME types not listed below, and that value falls through to the
            // create(1, ...) result.
            int imageType = -1;
            switch (mimeType) {
                case "image/avif":
                    imageType = 0;
                    break;
                case "image/heic":
                    imageType = 1;
                    break;
                case "image/heif":
                    imageType = 2;
                    break;
                case "image/jpeg":
                    imageType = 3;
                    break;
                case "image/webp":
                    imageType = 4;
                    break;
                case "image/bmp":
                    imageType = 5;
                    break;
                case "image/png":
                    imageType = 6;
                    break;
                default:
                    break;
            }
            int sdk = Platform.SDK_INT;
            // AVIF needs SDK 34, and HEIC or HEIF need SDK 26. JPEG, WebP, BMP and PNG are
            // accepted on any SDK. For example, image/heic on SDK 25 maps to 1, fails the 26
            // check, and returns create(1, ...).
            switch (imageType) {
                case 0:
                    if (sdk >= 34) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdk >= 26) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return RendererCapabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return RendererCapabilities.create(1, 0, 0, 0);
        }
        return RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The factory returns a plain object. BoundaryCasts.castTo turns it into the
        // StaticsBoundaryInterface type that callers of this method expect.
        return (StaticsBoundaryInterface)
                BoundaryCasts.castTo(
                        StaticsBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface)
                BoundaryCasts.castTo(
                        WebkitToCompatConverterBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    public final Class loadConsumerClass() throws ClassNotFoundException {
        // Loads the class by name through target, a ClassLoader built by the kind 15 constructor.
        // The returned Class belongs to that loader. A ClassNotFoundException results if the
        // loader cannot see the class.
        return ((ClassLoader) target).loadClass("java.util.function.Consumer");
    }

    public final void writeBool(int fieldNumber, boolean value)
            throws IOException {
        ((CodedOutputStream) target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value)
            throws IOException {
        ((CodedOutputStream) target).writeBytes(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // The raw bit pattern is written as a fixed 64-bit field, so every double, including NaN
        // payloads, round-trips exactly. CodedOutputStream's writeFixed64 takes the value before
        // the field number.
        output.writeFixed64(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public final void writeInt32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    public final void writeInt64(long value, int fieldNumber)
            throws IOException {
        ((CodedOutputStream) target).writeUInt64(value, fieldNumber);
    }

    public final void writeFloat(float value, int fieldNumber) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Uses the raw 32-bit pattern, written as a fixed 32-bit field.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(
            int fieldNumber, Schema schema, Object plainMessage)
            throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        MessageLite messageLite = (MessageLite) plainMessage;
        // Start-group tag (wire type 3). The end-group tag after the body must carry the same
        // field number, with wire type 4.
        output.writeTag(fieldNumber, 3);
        // Nested fields are written through output.wrapper, which the CodedOutputStream
        // constructor sets to this delegate. The group body therefore comes back through these
        // write methods.
        schema.writeTo(messageLite, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeEnum(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    public final void writeFixed64(long value, int fieldNumber)
            throws IOException {
        ((CodedOutputStream) target).writeFixed64(value, fieldNumber);
    }

    public final void writeMessage(
            int fieldNumber, Schema schema, Object plainMessage)
            throws IOException {
        ((CodedOutputStream) target).writeMessage(
                fieldNumber, (MessageLite) plainMessage, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(long value, int fieldNumber)
            throws IOException {
        ((CodedOutputStream) target).writeFixed64(value, fieldNumber);
    }

    @Override
    public final void maybeThrowError() {
        try {
            // Kind 7 uses LoaderHost and every other kind uses LegacyLoaderHost. In each case the
            // loader first gets the chance to throw its own error, and only then is the stored
            // fatalError thrown. Any checked exception from the loader leaves through
            // rethrowUnchecked unchanged.
            int currentKind = kind;
            switch (currentKind) {
                case 7:
                    ((LoaderHost) target).loader.maybeThrowError();
                    // The inner switch tests the same currentKind as the outer one, so kind 7
                    // reads LoaderHost.fatalError and any other kind reads
                    // LegacyLoaderHost.fatalError.
                    switch (currentKind) {
                        case 7: {
                            LoadError error = ((LoaderHost) target).fatalError;
                            if (error != null) {
                                throw error;
                            }
                            break;
                        }
                        default: {
                            LoadError error = ((LegacyLoaderHost) target).fatalError;
                            if (error != null) {
                                throw error;
                            }
                            break;
                        }
                    }
                    return;
                default:
                    ((LegacyLoaderHost) target).loader.maybeThrowError();
                    switch (currentKind) {
                        case 7: {
                            LoadError error = ((LoaderHost) target).fatalError;
                            if (error != null) {
                                throw error;
                            }
                            break;
                        }
                        default: {
                            LoadError error = ((LegacyLoaderHost) target).fatalError;
                            if (error != null) {
                                throw error;
                            }
                            break;
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean isLoading() {
        // True as soon as any wrapped loader is loading. An empty array gives false.
        for (SequenceableLoader loader : ((SequenceableLoader[]) target)) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    public final void writeSInt32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader loader) {
        ((HlsPeriod) target).callback.onContinueLoadingRequested((HlsPeriod) target);
    }

    public final void writeSInt64(
            long value, int fieldNumber)
            throws IOException {
        ((CodedOutputStream) target).writeUInt64((value >> 63) ^ (value << 1), fieldNumber);
    }

    @Override
    public final void close() {
        // target is null when the constructor found no matching provider, and in that case there
        // is nothing to release.
        if (target != null) {
            ((ContentProviderClient) target).release();
        }
    }

    public final void writeUInt32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, value);
    }

    @Override
    public final void onInstallStarted() {
        ProfileCallbacks.DEFAULT.onInstallStarted();
    }

    public final void writeUInt64(long value, int fieldNumber)
            throws IOException {
        ((CodedOutputStream) target).writeUInt64(value, fieldNumber);
    }

    @Override
    public final long getBufferedPositionUs() {
        // Takes the minimum over the loaders and skips any that report Long.MIN_VALUE. For
        // example, [5000, MIN_VALUE, 3000] gives 3000. If every loader reports MIN_VALUE, or the
        // array is empty, the position stays at MAX_VALUE and MIN_VALUE is returned.
        long position = Long.MAX_VALUE;
        for (SequenceableLoader loader : ((SequenceableLoader[]) target)) {
            long buffered = loader.getBufferedPositionUs();
            if (buffered != Long.MIN_VALUE) {
                position = Math.min(position, buffered);
            }
        }
        if (position == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return position;
    }

    @Override
    public final Object get() {
        // Builds SchedulerSettings from the clock that the wrapped ValueProvider supplies. Each
        // priority gets a ConfigValue with its own delta and a shared maxAllowedDelay. DEFAULT
        // uses 30000, HIGHEST uses 1000 and VERY_LOW uses 86400000. Only VERY_LOW carries a flag,
        // DEVICE_IDLE.
        TimeSource clock = (TimeSource) ((ValueProvider) target).get();
        FieldPair builder = new FieldPair(2);

        DeliveryPriority defaultPriority = DeliveryPriority.DEFAULT;
        ConfigValueBuilder defaultConfig = new ConfigValueBuilder(10);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        defaultConfig.delta = 30000L;
        defaultConfig.maxAllowedDelay = 86400000L;
        ConfigValue defaultValue = defaultConfig.build();
        ((Map) builder.second).put(defaultPriority, defaultValue);

        DeliveryPriority highestPriority = DeliveryPriority.HIGHEST;
        ConfigValueBuilder highestConfig = new ConfigValueBuilder(10);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 86400000L;
        ConfigValue highestValue = highestConfig.build();
        ((Map) builder.second).put(highestPriority, highestValue);

        DeliveryPriority veryLowPriority = DeliveryPriority.VERY_LOW;
        ConfigValueBuilder veryLowConfig = new ConfigValueBuilder(10);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = emptyFlags;
        veryLowConfig.delta = 86400000L;
        veryLowConfig.maxAllowedDelay = 86400000L;
        ConfigFlag[] idleFlags = {ConfigFlag.DEVICE_IDLE};
        // The flag set is wrapped as unmodifiable, so the built ConfigValue cannot be changed
        // through it.
        Set idleFlagSet = DesugarCollections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        // Replaces the empty set assigned above, so VERY_LOW ends up with only the idle flag.
        veryLowConfig.flags = idleFlagSet;
        ConfigValue veryLowValue = veryLowConfig.build();
        ((Map) builder.second).put(veryLowPriority, veryLowValue);

        builder.first = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every DeliveryPriority constant must have an entry. If a constant is added to that enum
        // without a matching block above, this method throws IllegalStateException.
        if (((Map) builder.second).keySet().size() < DeliveryPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map priorityConfigs = (Map) builder.second;
        // The builder is given a new map, so it no longer refers to the map handed to
        // SchedulerSettings.
        builder.second = new HashMap<>();
        TimeSource builtClock = (TimeSource) builder.first;
        return new SchedulerSettings(builtClock, priorityConfigs);
    }

    @Override
    public final Object then(PendingTask task) {
        // The task argument is ignored. target is copied into a new list, so later changes to that
        // collection do not affect the result built by TaskResults.fromList.
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) target);
        return TaskResults.fromList(list);
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Same minimum rule as getBufferedPositionUs: entries of Long.MIN_VALUE are skipped, and
        // when nothing remains, MIN_VALUE is returned.
        long position = Long.MAX_VALUE;
        for (SequenceableLoader loader : ((SequenceableLoader[]) target)) {
            long next = loader.getNextLoadPositionUs();
            if (next != Long.MIN_VALUE) {
                position = Math.min(position, next);
            }
        }
        if (position == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return position;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (target == null) {
            return null;
        }
        try {
            // The selection is fixed as "query = ?", so selectionArgs must supply exactly one
            // value for it. No sort order and no cancellation signal are passed.
            return ((ContentProviderClient) target).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A RemoteException is logged and turned into a null cursor, the same result as having
            // no client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void reevaluateBuffer(long position) {
        // Forwards the same position to each loader in array order.
        for (SequenceableLoader loader : ((SequenceableLoader[]) target)) {
            loader.reevaluateBuffer(position);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // The default callbacks are notified first, then the receiver's result code is set to the
        // same code.
        ProfileCallbacks.DEFAULT.onResultReceived(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public final void onComplete(PendingTask task) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final String toString() {
        // Only kind 27 holds a Field; any other kind uses Object's default text.
        switch (kind) {
            case 27:
                return ((Field) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onMessage(ByteBuffer byteBuffer, Reply reply) {
        MessageCodec.decodeMessage(byteBuffer);
    }

    @Override
    public final boolean continueLoading(long position) {
        // Each pass finds the lowest next-load position. It then lets every loader either at that
        // position, or already due at or before position, continue loading. Passes repeat while
        // any loader reports progress. For example, with loaders due at 1000 and 4000 and a
        // position of 2000, only the first runs; if it then moves to 5000, the next pass runs the
        // second. The return value is true if any pass made progress.
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            long nextLoadPosition = getNextLoadPositionUs();
            // MIN_VALUE means no loader has a next position, so the loop stops with the progress
            // gathered so far.
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressThisPass = false;
            for (SequenceableLoader loader : ((SequenceableLoader[]) target)) {
                long loaderNextPosition = loader.getNextLoadPositionUs();
                if (loaderNextPosition == nextLoadPosition || (loaderNextPosition != Long.MIN_VALUE && loaderNextPosition <= position)) {
                    progressThisPass |= loader.continueLoading(position);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    public final ConsumerRegistration addWindowLayoutListener(Object extension, TypeRef consumerType, Activity activity, LayoutCallback callback) {
        // target must be a ClassLoader, as the kind 15 constructor sets it. The same loaded
        // Consumer class serves both the proxy and the method lookups, so all of them refer to one
        // Consumer type from that loader.
        try {
            ConsumerHandler handler = new ConsumerHandler(consumerType, callback);
            // The proxy implements Consumer, and ConsumerHandler turns its calls into callbacks to
            // the given LayoutCallback.
            Object proxy = Proxy.newProxyInstance((ClassLoader) target, new Class[]{loadConsumerClass()}, handler);
            extension.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, loadConsumerClass()).invoke(extension, activity, proxy);
            // The remove method is looked up now and stored with the exact proxy instance, so the
            // registration can later unregister the same listener object. Any reflection failure
            // leaves through rethrowUnchecked unchanged.
            Method removeMethod = extension.getClass().getMethod("removeWindowLayoutInfoListener", loadConsumerClass());
            return new ConsumerRegistration(removeMethod, extension, proxy);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final int getWeight(Object font) {
        // The argument must be a FontResult; any other type throws ClassCastException.
        return ((FontResult) font).weight;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontResult) font).italic;
    }

    public CompatDelegate(Context context) {
        // Opens the private preference file as target. The marker file lives in the no-backup
        // directory and is created on first run. If the marker is missing while the preferences
        // already hold entries, the log message treats that as an app restore and clears the
        // preferences.
        this.kind = 26;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupDir = NoBackup.getNoBackupDir(context);
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!marker.exists()) {
            try {
                // target is assigned above, so isPreferencesEmpty and clearPreferences can use it
                // here. If createNewFile returns false because the file already exists, nothing is
                // cleared.
                if (marker.createNewFile() && !isPreferencesEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            } catch (IOException e) {
                // A failed marker creation is logged only when debug logging is enabled for this
                // tag. The preferences are then left as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public CompatDelegate(HlsPeriod period) {
        // Kind 21. The HLS methods cast target to HlsPeriod and do not read kind.
        this(21, period);
    }

    public CompatDelegate(AudioRenderer renderer) {
        // Kind 6 selects the AudioRenderer branch in every audio callback.
        this(6, renderer);
    }

    public CompatDelegate(ClassLoader loader) {
        // Kind 15. Used by loadConsumerClass and addWindowLayoutListener.
        this.kind = 15;
        this.target = loader;
    }

    public CompatDelegate(Field field) {
        this.kind = 27;
        // A null field fails here, before it is stored.
        Objects.requireNonNull(field);
        this.target = field;
    }

    public CompatDelegate(LegacyAudioRenderer renderer) {
        // Kind 17 is not 6, so every audio callback takes its legacy branch.
        this(17, renderer);
    }
}
