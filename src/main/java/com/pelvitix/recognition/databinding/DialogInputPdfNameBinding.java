package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.R;

/** The view binding of layout/dialog_input_pdf_name.xml. */
public final class DialogInputPdfNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final EditText pdfNameEt;

  @NonNull
  public final TextView dismissImg;

  @NonNull
  public final TextView sureTv;

  private DialogInputPdfNameBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull EditText pdfNameEt, @NonNull TextView dismissImg, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pdfNameEt = pdfNameEt;
    this.dismissImg = dismissImg;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPdfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPdfNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_pdf_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPdfNameBinding bind(@NonNull View rootView) {
    return new DialogInputPdfNameBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivClose),
        rootView.findViewById(R.id.pdfNameEt),
        rootView.findViewById(R.id.dismissImg),
        rootView.findViewById(R.id.sureTv));
  }
}
