/*
 * A Serializable tag record made of an id, a name and an integer search field.
 */
package com.solrelio.ringtonesmusicdownload.models

import java.io.Serializable

data class Model_Tags(val id:Int,val name:String,val search: Int): Serializable
