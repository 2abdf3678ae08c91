/*
 * A Serializable category record, so it can be passed as an Intent or Bundle extra.
 */
package com.solrelio.ringtonesmusicdownload.models

import java.io.Serializable

data class Model_Category(val id:Int, val title:String, val image:String) : Serializable
