/*
 * Forwards lists to a consumer while remembering the last one; emit sets latest before calling
 * output, so the consumer already sees it and a throwing consumer still leaves it set.
 */
package output;

import java.util.List;
import java.util.function.Consumer;

/** Passes lists to its output and keeps the latest. */
public class ListSink {
    public final Consumer<List> output;
    public List latest;

    public ListSink(Consumer<List> output) {
        this.output = output;
    }

    public static void emit(ListSink sink, List list) {
        sink.latest = list;
        sink.output.accept(list);
    }
}
