// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served):
// one row of its list views.
package com.appmysite.baselibrary.model

data class AMSListItem(
    val id: String,
    val title: String,
    val subtitle: String? = null,
)
