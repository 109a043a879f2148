// Stand-in for PictureSelector's preview fragment.
package com.luck.picture.lib;

import android.app.Fragment;

public class PictureSelectorPreviewFragment extends Fragment {
}
