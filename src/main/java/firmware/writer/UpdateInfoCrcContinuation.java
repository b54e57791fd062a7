package firmware.writer;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixravik.functionalityfirmwareupdater.installer.writer.UpdateInfoStructWriter", f = "UpdateInfoStructWriter.kt", l = 80, m = "waitForUpdateInfoStructCrcAndCheck-SGjrQA4")
public final class UpdateInfoCrcContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedInt;
    public int label;
    public Object result;
    public final UpdateInfoStructWriter writer;

    public UpdateInfoCrcContinuation(UpdateInfoStructWriter updateInfoStructWriter, kotlin.coroutines.Continuation<? super UpdateInfoCrcContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.writer = updateInfoStructWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resume, so the call's state comes from this object.
        this.label |= Integer.MIN_VALUE;
        return UpdateInfoStructWriter.waitForUpdateInfoStructCrcAndCheck(this.writer, 0, null, null, this);
    }
}
