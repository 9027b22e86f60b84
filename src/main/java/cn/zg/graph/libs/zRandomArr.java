/*
 * Holds 1..len in shuffled order and hands the values out one at a time: next stops at the last
 * element, while nextFormat wraps to the start.
 */
package cn.zg.graph.libs;

import java.util.Random;

public class zRandomArr{
	public int[] arr;
	public int count;
	
	public zRandomArr(int len) {
		int[] _arr   = new int[len];
		for (int i   = 0; i< _arr.length; i++) _arr[i] = i+1;
		// Shuffled by len random pair swaps in place.
		arr    = random(_arr);
		count  = 0;
	}
	
	
	
	public int[] random(int[] _arr){
		Random r=new Random();
		
		for(int i=0;i<_arr.length;i++){
			int indexA = r.nextInt(_arr.length);
			int indexB = r.nextInt(_arr.length);
			int tmp = _arr[indexA];
			_arr[indexA] = _arr[indexB];
			_arr[indexB] = tmp;
		}
		
		return _arr;
	}
	
	public int next(){
		// count starts at 0 and is incremented first, so the first call returns arr[1]; at the end
		// it keeps returning the last value.
		count++;
		if( count >= arr.length ){
			count = arr.length-1;
		}
		
		return arr[count];
	}
	
	public int nextFormat(){
		count++;
		// Wraps to index 0 after the last element; for len 3 the indexes run 1, 2, 0, 1 and so on.
		if( count >= arr.length ){
			count = 0;
		}
		
		return arr[count];
	}
	
	
}
