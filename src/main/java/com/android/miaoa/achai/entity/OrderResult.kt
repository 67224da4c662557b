/*
 * Wraps a single integer status value and holds no other state.
 */
package com.android.miaoa.achai.entity

class OrderResult(val status : Int){
}
