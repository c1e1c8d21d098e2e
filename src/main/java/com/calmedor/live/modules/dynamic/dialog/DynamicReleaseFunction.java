/*
 * Two-argument callbacks whose captured values sit in untyped fields, with a case index that
 * selects both how the fields are cast and which static method receives them. Indexes 0 and 1 pass
 * a submitted comment text and its CommentInputDialog to DynamicCommentDialog or
 * DynamicImageActivity. Index 2 pairs a VOD upload result and signature with a captured FileModel
 * for DynamicReleaseActivity. Any other index submits a release with two Strings.
 */
package com.calmedor.live.modules.dynamic.dialog;

import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity;

import app.comment.Comment;

import kotlin.jvm.functions.Function2;

import app.compat.FileModel;
import app.compat.VodSignatureModel;
import app.compat.VodUploadFileModel;

public final class DynamicReleaseFunction implements Function2 {
    public final Object first;
    public final int position;
    public final Object second;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    /**
     * Fixes caseIndex to 2, so first must be the activity and second the FileModel that the upload
     * case reads.
     */
    public DynamicReleaseFunction(DynamicReleaseActivity first, int position, FileModel second) {
        this.caseIndex = 2;
        this.first = first;
        this.position = position;
        this.second = second;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.caseIndex)
        {
            case 0: {
                String commentText = (String) o;
                CommentInputDialog inputDialog = (CommentInputDialog) o2;

                // first and second must have been stored as the dialog and the Comment in that
                // order, because the general constructor does not check their types.
                return DynamicCommentDialog.onCommentSubmit((DynamicCommentDialog)this.first, (Comment) this.second, this.position, commentText, inputDialog);
            }

            case 1:
            {
                String text = (String) o;
                CommentInputDialog dialog = (CommentInputDialog) o2;
                return DynamicImageActivity.onImageCommentSubmit((DynamicImageActivity) this.first, (Comment) this.second, this.position, text, dialog);
            }

            case 2:
            {
                VodUploadFileModel uploadFileModel = (VodUploadFileModel) o;
                VodSignatureModel signatureModel = (VodSignatureModel) o2;
                FileModel fileModel = (FileModel) this.second;

                return DynamicReleaseActivity.addReleaseFile((DynamicReleaseActivity) this.first, this.position, fileModel, uploadFileModel, signatureModel);
            }

            // Here first is cast to VodUploadFileModel and second to DynamicReleaseActivity, the
            // reverse of the activity-first layout in case 2, so callers building this case must
            // store them in this order.
            default:
            {
                String text = (String) o;
                String textContent = (String) o2;
                return DynamicReleaseActivity.submitRelease((VodUploadFileModel) this.first,(DynamicReleaseActivity) this.second, this.position, text, textContent);
            }
        }



    }

    /**
     * General constructor for cases 0, 1 and the default. It takes first and second before
     * position, whereas the case 2 constructor takes position between them.
     */
    public DynamicReleaseFunction(Object first, Object second, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
