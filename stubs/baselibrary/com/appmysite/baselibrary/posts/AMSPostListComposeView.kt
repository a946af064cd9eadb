// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.posts

import android.content.Context
import android.util.AttributeSet
import com.appmysite.baselibrary.list.AMSListView

class AMSPostListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AMSListView(context, attrs)
