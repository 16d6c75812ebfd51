public final class Tracker
{
	
	static
	{
		LIMITS = (new int[] {
	        4, 1, 4
	    });
	}

	public final void advance()
	{
		
	    // Indices 1 to 3 run the launch arc; any other index homes on the first target.
	    if((index > 0) && (index < 4))
	    {
	        offset += step;
	        total += delta;
	        delta += 2;
	        // Step decays by one per tick toward -2..2.
	        if(step < -2)
	            step++;
	        if(step > 2)
	            step--;
	        // delta rises by 2 each tick, so this fires only on an exact 6; the tracker then
	        // leaves the 1-3 range and starts homing.
	        if(delta == 6)
	        {
	            if(index == 2)
	                index = 0;
	            else
	                index = 4;
	            fuel = 11;
	            step = Geometry.stepX(Geometry.direction(limit - offset, ticks - total), fuel);
	            delta = Geometry.stepY(Geometry.direction(limit - offset, ticks - total), fuel);
	            return;
	        }
	        
	    } else
	    {
	        // steer toward the first target, speeding up each tick
	        Entity object = (Entity)Game.targets.elementAt(0);
	        limit = object.x;
	        ticks = object.y - object.halfHeight;
	        offset += step;
	        total += delta;
	        phase++;
	        // Fuel grows every tick, so each new step is larger.
	        fuel++;
	        step = Geometry.stepX(Geometry.direction(limit - offset, ticks - total), fuel);
	        delta = Geometry.stepY(Geometry.direction(limit - offset, ticks - total), fuel);
	        // Phase cycles 0 to 3 while LIMITS[0] is 4.
	        if(phase == LIMITS[0])
	            phase = 0;
	        // inside the target's bounds: drop out of the active list
	        if(offset < limit + object.halfWidth && offset > limit - object.halfWidth && total < ticks + object.halfHeight && total > ticks - object.halfHeight)
	            Game.projectiles.removeElement(this);
	    }
	
	}

	private int offset;
	private int total;
	private int step;
	private int delta;
	private int phase;
	private int limit;
	private int ticks;
	private int fuel;
	private int index;
	
	private static int LIMITS[];
};
