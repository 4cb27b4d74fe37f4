/*
 * Defines the base type for camera host APIs and the list shapes their replies take: success is
 * [result] and failure is [simple class name, message, null]. handleMessage runs one API call and
 * sends the outcome through ProviderResult. The many empty subclasses only give each API its own
 * type.
 */
package camerapigeon;

import channels.MessageChannel;

import java.util.ArrayList;

/** The camera host APIs and the message form of their answers. */
public final class CameraMessages {
    /** The error list: the exception's class name, its message, and null. */
    public static ArrayList<Object> wrapError(Throwable error) {
        ArrayList<Object> list = new ArrayList<>();
        list.add(error.getClass().getSimpleName());
        list.add(error.getMessage());
        // The third slot is always null, so every error list has exactly three elements whatever
        // the exception carries.
        list.add(null);
        return list;
    }

    /** A host API that the app implements: it answers each message with a result. */
    public abstract static class Api {
        public abstract Object call(Object message) throws Exception;

        /** Answers reply with [result], or with the wrapped error when the API throws. */
        public static void handleMessage(Api api, Object message, MessageChannel.Reply reply) {
            // Builds a new list for each message, so separate calls never share reply state.
            ProviderResult result = new ProviderResult(new ArrayList<>(), reply);
            Object value;
            try {
                value = api.call(message);
            } catch (Throwable error) {
                result.error(error);
                return;
            }
            // success is called outside the try, so an exception thrown while replying is not
            // turned into a second, error reply.
            result.success(value);
        }
    }

    public abstract static class CameraInfoApi extends Api {
    }

    public abstract static class CameraApi extends Api {
    }

    public abstract static class CameraSelectorApi extends Api {
    }

    public abstract static class PreviewApi extends Api {
    }

    public abstract static class ImageCaptureApi extends Api {
    }

    public abstract static class ImageAnalysisApi extends Api {
    }

    public abstract static class RecorderApi extends Api {
    }

    public abstract static class RecordingApi extends Api {
    }

    public interface SystemServicesApi {
    }

    public interface CameraProviderApi {
    }

    public static final class Callbacks {
        /** The reply of a call to the app's side. */
        public interface VoidReply extends replies.VoidCallback {
        }
    }
}
