/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorlator.myoffice.adapter;

class Placeholder3{

}
