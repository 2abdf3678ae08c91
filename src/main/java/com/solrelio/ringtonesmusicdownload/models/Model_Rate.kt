/*
 * Holds a nullable list of name and value string pairs, and each entry may itself be null.
 */
package com.solrelio.ringtonesmusicdownload.models

data class Model_Rate(val values : List<model_values?>?) {
    data class model_values(val name:String, val value:String)
}
