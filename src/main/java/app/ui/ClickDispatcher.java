/*
 * Routes a View click to one of seventeen static handlers, chosen by the kind value fixed at
 * construction, and passes it the stored target and the clicked view. One listener class can then
 * serve many widgets, but the caller must pair each kind with a target of the type its handler
 * casts to.
 */
package app.ui;

import app.ui.binding.CommonSearchLayoutBinding;

import android.view.View;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.facebook.KiU;
import com.facebook.internal.fXku;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.JB4dfzM;
import com.google.android.material.datepicker.QQoQL;
import com.google.android.material.sidesheet.O_2;
import com.google.android.material.textfield.SJCDdv;
import com.google.android.material.textfield.hAf1j;
import com.google.android.material.textfield.soG7D1;
import com.luck.lib.camerax.CustomCameraView;
import com.calmedor.live.modules.cp.dialog.CpRelationDialog;
import com.calmedor.live.modules.gift.dialog.GiftDialog;
import com.calmedor.live.modules.main.ui.fragment.EmojiPickerFragment;
import com.calmedor.live.widget.PiuCheckBox;
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.gift.SeeGiftCount;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Chooses the handler in onClick: values 0 to 15 each map to their own handler, and every other
    * value uses the search-layout handler.
    */
   public final int kind;
   /**
    * Stored as Object and cast in onClick to the type the chosen handler expects, so a mismatch
    * with kind throws ClassCastException when clicked, not when constructed.
    */
   public final Object target;

   public ClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Each case casts target and forwards the view, and the break after each call stops the
      // switch from falling through into the next handler.
      switch (this.kind) {
         case 0:
            SeeGiftCount.handleClick((SeeGiftCount)this.target, view);
            break;
         case 1:
            MainActivity.P6kf((MainActivity)this.target, view);
            break;
         case 2:
            KiU.pOkcZY((KiU)this.target, view);
            break;
         case 3:
            fXku.Eu1O((fXku)this.target, view);
            break;
         case 4:
            DeviceAuthDialog.yIYzIpA((DeviceAuthDialog)this.target, view);
            break;
         case 5:
            JB4dfzM.W((JB4dfzM)this.target, view);
            break;
         case 6:
            QQoQL.W((QQoQL)this.target, view);
            break;
         case 7:
            O_2.W((O_2)this.target, view);
            break;
         case 8:
            SJCDdv.pOkcZY((SJCDdv)this.target, view);
            break;
         case 9:
            soG7D1.pVJDe3((soG7D1)this.target, view);
            break;
         case 10:
            hAf1j.pOkcZY((hAf1j)this.target, view);
            break;
         case 11:
            CustomCameraView.pOkcZY((CustomCameraView)this.target, view);
            break;
         case 12:
            CpRelationDialog.toggleBroadcast((CpRelationDialog)this.target, view);
            break;
         case 13:
            GiftDialog.onSendClick((GiftDialog)this.target, view);
            break;
         case 14:
            EmojiPickerFragment.onDeleteClick((EmojiPickerFragment)this.target, view);
            break;
         case 15:
            PiuCheckBox.onCheckClick((PiuCheckBox)this.target, view);
            break;
         // Covers kind 16 and any other unlisted value, negatives included. It casts target to
         // CommonSearchLayoutBinding, not PiuCommonSearchLayout, so the target for this kind must
         // be the binding.
         default:
            PiuCommonSearchLayout.focusAndShowKeyboard((CommonSearchLayoutBinding)this.target, view);
      }
   }
}
