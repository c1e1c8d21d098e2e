/*
 * One-argument callbacks whose captured values sit in the untyped fields first, second, position
 * and extra. Each case casts them to its own types and forwards them, with the invoke argument, to
 * a static method in a different class. Index 0 handles a sent comment in DynamicCommentDialog, 1
 * configures a file upload request, 2 handles a sent comment in DynamicImageActivity and any other
 * index builds withdraw request parameters. The caller must store values whose types match the
 * case it selects.
 */
package com.calmedor.live.modules.dynamic.dialog;

import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;
import com.calmedor.live.modules.wallet.ui.fragment.WithdrawApplyAction;

import app.comment.Comment;
import app.comment.UploadFileModel;

import com.drake.net.request.BodyRequest;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import okhttp3.RequestBody;

public final class DynamicDialogLambda implements Function1 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    /**
     * Its meaning depends on caseIndex: a CommentInputDialog in cases 0 and 2, a RequestBody in 1,
     * and a String in the default case.
     */
    public final Object first;
    public final Object second;
    public final int position;
    /**
     * Declared as Object, but the general constructor accepts only a Serializable here, while the
     * case 1 constructor stores an UploadDynamicFilesDialog.
     */
    public final Object extra;

    /**
     * Types are checked only when invoke casts them, so a mismatched value is accepted here and
     * throws ClassCastException on the first call.
     */
    public DynamicDialogLambda(Object first, Object second, int position, Serializable extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.position = position;
        this.extra = extra;
    }


    @Override
    public final Object invoke(Object result) {
        switch (this.caseIndex)
        {
            case 0:
            {
                Comment handler = (Comment) this.extra;
                Comment comment = (Comment) result;
                return DynamicCommentDialog.onCommentSent((CommentInputDialog) this.first, (DynamicCommentDialog) this.second, this.position, handler, comment);
            }

            case 1:
            {
                BodyRequest builder = (BodyRequest) result;
                UploadFileModel file = (UploadFileModel) this.second;
                UploadDynamicFilesDialog uploadDialog = (UploadDynamicFilesDialog) this.extra;
                return InterfaceItemBinder2.configureUpload((RequestBody) this.first, file, uploadDialog, this.position, builder);

            }

            case 2:
            {
                Comment handler = (Comment) this.extra;
                Comment comment = (Comment) result;
                return DynamicImageActivity.onImageCommentSent((CommentInputDialog) this.first, (DynamicImageActivity) this.second, this.position, handler, comment);
            }

            default:
            {
                String status = (String) this.extra;
                BodyRequest builder = (BodyRequest) result;
                // The argument is a BodyRequest, as in case 1, but the captured values are two
                // Strings, the position and a status String.
                return WithdrawApplyAction.buildWithdrawParams((String) this.first,(String) this.second, this.position, status, builder);


            }
        }
    }

    /**
     * Fixes caseIndex to 1 and fills the fields in the order the upload case reads them: body as
     * first, file as second and the dialog as extra.
     */
    public DynamicDialogLambda(RequestBody body, UploadFileModel other, UploadDynamicFilesDialog context, int index) {
        this.caseIndex = 1;
        this.first = body;
        this.second = other;
        this.extra = context;
        this.position = index;
    }
}
