/*
 * Data binding with no bound variables whose only state is mDirtyFlags: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemRecordVideoBindingImpl extends ItemRecordVideoBinding {

    /**
     * Pairs each listed view id with a distinct index from 1 to 6, in the order listed.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static{
        sViewsWithIds.put(R.id.rcvc,1);
        sViewsWithIds.put(R.id.ts_8,2);
        sViewsWithIds.put(R.id.ts_5,3);
        sViewsWithIds.put(R.id.ts_7,4);
        sViewsWithIds.put(R.id.ts_6,5);
        sViewsWithIds.put(R.id.video_more,6);
    }

    public long mDirtyFlags;

    public ItemRecordVideoBindingImpl(Object bindingComponent,View root,int numBindings){
        super(bindingComponent,root,numBindings);
    }

    @Override
    public final void executeBindings(){
        // Locking on this matches invalidateAll and hasPendingBindings, so a flag write and a flag
        // check never interleave.
        synchronized(this){
            mDirtyFlags=0L;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0L){
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

}
