/*
 * Slide content with a title, description, action and an integer img, where only action can
 * change.
 */
package com.solrelio.ringtonesmusicdownload.models

data class Model_Slider(val title:String,val description:String, var action:String, val img : Int)
